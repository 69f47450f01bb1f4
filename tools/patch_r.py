#!/usr/bin/env python3
"""Puts android: attrs that filter_res.py had to drop (newer than the API-29 framework aapt links against, e.g.
android:lStar) back into every generated R.java: the id goes into the styleable int[] (kept sorted, as aapt does)
and a <Styleable>_android_<attr> index constant is added; existing index constants are renumbered.
Library code (e.g. androidx.core ColorStateListInflaterCompat) reads R.styleable.ColorStateListItem_android_lStar.
usage: patch_r.py <removed_styleable_attrs.json> <android-all.jar> <R.java root>"""
import json, os, re, subprocess, sys
removed = json.load(open(sys.argv[1]))
if not removed: sys.exit(0)
out = subprocess.run(['javap', '-cp', sys.argv[2], '-constants', 'android.R$attr'], capture_output=True, text=True).stdout
AID = {m.group(1): int(m.group(2)) for m in re.finditer(r'public static final int (\w+) = (-?\d+);', out)}
n_files = 0
for dp, _, fs in os.walk(sys.argv[3]):
    for f in fs:
        if f != 'R.java': continue
        p = os.path.join(dp, f); s = open(p).read()
        for sty, attrs in removed.items():
            m = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % re.escape(sty), s)
            if not m: continue
            old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
            new = sorted(set(old) | {AID[a] for a in attrs})
            arr = m.group(1) + '\n            ' + ', '.join('0x%08x' % x for x in new) + '\n        ' + m.group(3)
            extra = ''.join('\n        public static final int %s_android_%s = %d;' % (sty, a, new.index(AID[a])) for a in attrs)
            # index constants of this styleable sit between its array and the next array
            nxt = re.search(r'public static final int\[\] ', s[m.end():])
            end = m.end() + (nxt.start() if nxt else len(s) - m.end())
            block = re.sub(r'(public static final int %s_\w+ = )(\d+);' % re.escape(sty),
                           lambda c: c.group(1) + str(new.index(old[int(c.group(2))])) + ';', s[m.end():end])
            s = s[:m.start()] + arr + extra + block + s[end:]
        open(p, 'w').write(s); n_files += 1
print('patch_r: %d R.java files patched with %s' % (n_files, removed))
