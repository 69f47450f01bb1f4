#!/usr/bin/env python3
"""Writes a small R.java for every AAR package, holding only the symbols listed in that AAR's R.txt, with the
values aapt gave them in the app's R.java (aapt's own --extra-packages output repeats the whole table for every
package: 58 x 2.7 MB here, which made kapt and javac slow). Also strips the Javadoc from the app's R.java.
usage: gen_lib_r.py <app R.java> <unpacked AARs dir> <output source root>"""
import os, re, sys
app_r, aar_dir, out_root = sys.argv[1:4]
src = open(app_r).read()
src = re.sub(r'/\*\*.*?\*/\s*', '', src, flags=re.S)        # drop Javadoc (most of the 2.7 MB)
open(app_r, 'w').write(src)
ints, arrays = {}, {}
for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', src, re.S):
    for n, v in re.findall(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+);', body): ints[(cls, n)] = v
    for n, v in re.findall(r'public static final int\[\] (\w+)\s*=\s*\{([^}]*)\};', body, re.S):
        arrays[n] = ' '.join(v.split())
pkgs = {}
for lib in sorted(os.listdir(aar_dir)):
    man, rtxt = os.path.join(aar_dir, lib, 'AndroidManifest.xml'), os.path.join(aar_dir, lib, 'R.txt')
    if not (os.path.exists(man) and os.path.exists(rtxt)): continue
    pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
    syms = pkgs.setdefault(pkg, {})
    for line in open(rtxt):
        p = line.split()
        if len(p) >= 3: syms.setdefault(p[1], set()).add((p[0], p[2]))
missing = 0
for pkg, syms in pkgs.items():
    if not syms: continue
    lines = ['package %s;' % pkg, '', 'public final class R {', '    private R() {}']
    for typ in sorted(syms):
        lines.append('    public static final class %s {' % typ)
        for kind, name in sorted(syms[typ], key=lambda x: x[1]):
            if kind == 'int[]':
                if name in arrays: lines.append('        public static final int[] %s = { %s };' % (name, arrays[name]))
                else: missing += 1
            elif (typ, name) in ints:
                lines.append('        public static final int %s = %s;' % (name, ints[(typ, name)]))
            else: missing += 1
        lines.append('    }')
    lines.append('}')
    d = os.path.join(out_root, *pkg.split('.')); os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')
print('gen_lib_r: %d AAR packages read, non-empty ones written, %d R.txt symbols not in the app table' % (len(pkgs), missing))
