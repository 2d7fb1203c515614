#!/usr/bin/env python3
"""Dev tool: point minified class names at the real library classes.
Kotlin: `import x.y_2` becomes `import real.Name as y_2` (only the import line changes); Java: the
import line names the real class and the simple name follows on each line that uses it.
Fully qualified uses become the real qualified name. usage: remap.py TABLE FILE..."""
import re, sys
table = {}
for l in open(sys.argv[1]):
    l = l.split('#')[0].strip()
    if l: k, v = l.split(); table[k] = v
def fq(s):
    for k, v in table.items():
        s = re.sub(r'(?<![\w.])' + re.escape(k) + r'(?!\w)', v, s)
    return s
changed = 0
for path in sys.argv[2:]:
    src = open(path).read(); out = []
    kotlin = path.endswith('.kt')
    simple = {}
    for line in src.split('\n'):
        m = re.match(r'^import\s+([\w.]+)(\s*;)?\s*$', line)
        if m and m.group(1) in table:
            real = table[m.group(1)]; short = m.group(1).rsplit('.', 1)[1]
            if kotlin:
                line = f'import {real}' + ('' if real.rsplit('.', 1)[1] == short else f' as {short}')
            else:
                line = f'import {real};'; simple[short] = real.rsplit('.', 1)[1]
            out.append(line); continue
        if not line.startswith('import ') and not line.startswith('package '):
            line = fq(line)
            for short, name in simple.items():
                line = re.sub(r'(?<![\w.$])' + re.escape(short) + r'(?![\w$])', name, line)
        elif line.startswith('import '):
            line = fq(line)
        out.append(line)
    new = '\n'.join(out)
    if new != src:
        open(path, 'w').write(new); changed += 1
print(f'remap: {changed} files changed', file=sys.stderr)
