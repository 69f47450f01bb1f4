#!/usr/bin/env python3
"""Rewrites copied AAR res/ trees so that aapt v1 (Android 10) linking against API 29 framework-res accepts them.
usage: filter_res.py <dir holding one res tree per AAR>"""
import os, re, sys
root = sys.argv[1]
# 1. aapt2 shorthand <id name="x"/>  ->  <item type="id" name="x"/>
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
# 2. android: attrs re-declared with a format inside declare-styleable (constraintlayout): drop the format
ANDROID_ATTR_FMT = re.compile(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>')
ANDROID_ATTR_FMT2 = re.compile(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>')
# 3. aapt2 <macro name="m">value</macro>: inline @macro/m everywhere, drop the definitions
MACRO = re.compile(r'<macro\s+name="([^"]+)">(.*?)</macro>\s*', re.S)
stats = {}
import shutil
FW_MAX = 29   # API level of the framework-res.apk given to aapt -I
# 0. drop configuration dirs for API levels newer than the framework aapt links against (values-v31, color-v31, ...)
for lib in os.listdir(root):
    for d in os.listdir(os.path.join(root, lib)):
        m = re.search(r'-v(\d+)(-|$)', d)
        if m and int(m.group(1)) > FW_MAX:
            shutil.rmtree(os.path.join(root, lib, d)); stats['dropped-dir-v%s' % m.group(1)] = stats.get('dropped-dir-v%s' % m.group(1), 0) + 1
def bump(k, n=1): stats[k] = stats.get(k, 0) + n
# known android: attrs of the framework aapt links against
import subprocess, json
FW = '/usr/share/android-framework-res/framework-res.apk'
dump = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout
FW_ATTRS = set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)', dump))
removed_styleable = {}   # styleable -> [android attr names removed], for the R.java patch (patch_r.py)
STYLEABLE = re.compile(r'(<declare-styleable\s+name="([^"]+)"[^>]*>)(.*?)(</declare-styleable>)', re.S)
def strip_styleable(m):
    name, body = m.group(2), m.group(3)
    def drop(a):
        if a.group(1) in FW_ATTRS: return a.group(0)
        removed_styleable.setdefault(name, []).append(a.group(1)); bump('styleable-android-attr-dropped'); return ''
    body = re.sub(r'<attr\s+name="android:(\w+)"\s*/>', drop, body)
    return m.group(1) + body + m.group(4)
def drop_item(a):
    if a.group(1) in FW_ATTRS: return a.group(0)
    bump('style-item-android-attr-dropped:' + a.group(1)); return ''
def drop_xml_attr(a):
    if a.group(1) in FW_ATTRS: return a.group(0)
    bump('xml-android-attr-dropped:' + a.group(1)); return ''
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macros = {}
for p in files:
    if '/values' in p:
        for m in MACRO.finditer(open(p, encoding='utf-8').read()): macros[m.group(1)] = m.group(2).strip()
def resolve_macro(v, depth=0):
    m = re.fullmatch(r'@macro/(\S+)', v)
    return resolve_macro(macros[m.group(1)], depth + 1) if m and depth < 10 else v
for p in files:
    s = open(p, encoding='utf-8').read(); o = s
    if '/values' in os.path.dirname(p).split('/')[-1] or os.path.basename(os.path.dirname(p)).startswith('values'):
        s, n = ID_TAG.subn(r'<item type="id" name="\1"/>', s); bump('id-tag', n)
        s, n = ANDROID_ATTR_FMT.subn(r'<attr name="\1"/>', s); bump('android-attr-format', n)
        s, n = ANDROID_ATTR_FMT2.subn(r'<attr name="\1"/>', s); bump('android-attr-format', n)
        s, n = MACRO.subn('', s); bump('macro-def', n)
        # 5. aapt2 allows fractions in <dimen>; aapt v1 needs an explicit format
        s, n = re.subn(r'<dimen name="([^"]+)">\s*([-\d.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s); bump('dimen-fraction', n)
        # 6. android: attrs newer than API 29: out of styleables (patched back into R.java by patch_r.py) and styles
        s = STYLEABLE.sub(strip_styleable, s)
        s = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', drop_item, s)
    else:
        s = re.sub(r'\s+android:(\w+)="[^"]*"', drop_xml_attr, s)
    s, n = re.subn(r'@macro/([\w.]+)', lambda m: resolve_macro('@macro/' + m.group(1)), s); bump('macro-ref', n)
    if s != o: open(p, 'w', encoding='utf-8').write(s)
# 4. aapt v1 does not accept @id/x before x is declared with @+id (aapt2 does): declare every id used anywhere in an ids.xml
ids = set()
for d in [root, sys.argv[2]] if len(sys.argv) > 2 else [root]:
    for dp, _, fs in os.walk(d):
        for f in fs:
            if f.endswith('.xml'):
                ids.update(re.findall(r'(?<![:\w])@\+?id/([\w.]+)', open(os.path.join(dp, f), encoding='utf-8').read()))
os.makedirs(os.path.join(root, '_ids', 'values'), exist_ok=True)
with open(os.path.join(root, '_ids', 'values', 'ids.xml'), 'w') as fh:
    fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')
stats['ids'] = len(ids)
json.dump(removed_styleable, open(os.path.join(os.path.dirname(root.rstrip('/')), 'removed_styleable_attrs.json'), 'w'), indent=1)
print('filter_res:', stats)
print('filter_res: android attrs dropped from styleables:', removed_styleable)
