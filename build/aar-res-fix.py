# Makes AAR res/ (written for aapt2) readable by Debian's aapt1 (Android 10); run by build/android-prep.sh
import os, re, sys, shutil
src, dst = sys.argv[1], sys.argv[2]
macros = {}
for root, _, files in os.walk(src):
    for f in files:
        if f.endswith('.xml') and '/values' in root:
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
def expand(v, depth=0):
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: expand(macros.get(m.group(1), m.group(0)), depth+1) if depth < 10 else m.group(0), v)
SKIP = re.compile(r'-v(3[0-9])(\b|-|$)')   # API 30+ qualified dirs need a newer framework-res than Debian's (API 29)
for root, _, files in os.walk(src):
    if SKIP.search(os.path.basename(root)): continue
    out = os.path.join(dst, os.path.relpath(root, src)); os.makedirs(out, exist_ok=True)
    for f in files:
        p = os.path.join(root, f)
        if not f.endswith('.xml'):
            shutil.copy(p, out); continue
        s = open(p, encoding='utf-8').read()
        s = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', s)
        s = expand(s)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
        s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', s)
        if '/layout' in root: s = s.replace('"@id/', '"@+id/')
        s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        # android:lStar (API 31) is not in Debian's framework-res (API 29): stand in a local attr, renamed back in R.java
        s = s.replace('<attr name="android:lStar"/>', '<attr name="androidLStarStandIn" format="float"/>')
        # de-duplicate <attr name=".."/> inside each declare-styleable
        def dedupe(m):
            seen = set(); lines = []
            for line in m.group(0).split('\n'):
                a = re.search(r'<attr name="([^"]+)"', line)
                if a and '/>' in line and a.group(1) in seen: continue
                if a: seen.add(a.group(1))
                lines.append(line)
            return '\n'.join(lines)
        s = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, s, flags=re.S)
        open(os.path.join(out, f), 'w', encoding='utf-8').write(s)
