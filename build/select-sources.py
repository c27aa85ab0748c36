# Links every file of SRC into DST unless the exclusion list names it (a path relative to SRC,
# or a folder ending in '/'; '#' starts a comment). Run by build/android-prep.sh. An optional
# second list (mvn -Dextra.excluded=FILE) leaves more out in a developer's own build.
import os, sys
src, listing, dst = sys.argv[1:4]
entries = set()
os.makedirs(dst, exist_ok=True)
for path in [listing] + [a for a in sys.argv[4:] if a and os.path.isfile(a)]:
    for line in open(path, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            entries.add(line)
def excluded(rel):
    if rel in entries:
        return True
    parts = rel.split('/')
    return any('/'.join(parts[:i]) + '/' in entries for i in range(1, len(parts)))
wanted = {}
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if not excluded(rel):
            wanted[rel] = os.path.join(root, f)
for root, _, files in os.walk(dst):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), dst)
        if rel not in wanted:
            os.remove(os.path.join(root, f))
for rel, path in wanted.items():
    out = os.path.join(dst, rel)
    if not os.path.islink(out):
        os.makedirs(os.path.dirname(out), exist_ok=True)
        os.symlink(os.path.abspath(path), out)
print(f"select-sources: {len(wanted)} of {src} in the build")
