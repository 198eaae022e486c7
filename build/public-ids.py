#!/usr/bin/env python3
# Pins the resource numbers that the code's id holder classes hard-code: writes src/main/res/values/public.xml.
# usage (project dir): python3 build/public-ids.py [extra res dirs, e.g. target/aar/main/x/*/res]
import os, re, sys, collections
JAVA, RES = 'src/main/java', 'src/main/res'
OUT = os.path.join(RES, 'values', 'public.xml')

# 1. numbers: "static final int NAME = 2131...;" / "const val NAME = 0x7f...", plus the layout numbers that
#    XxxBinding classes pass to inflate (name = snake_case of Xxx)
const = re.compile(r'(?:static\s+final\s+int|const\s+val)\s+(\w+)\s*(?::\s*Int\s*)?=\s*(0x7[fF][0-9a-fA-F]{6}|21\d{8})\b')
assigned = re.compile(r'^[ \t]+(\w+)\s*=\s*(0x7[fF][0-9a-fA-F]{6}|21\d{8})\s*;', re.M)   # NAME = 0x7f...; in a static block
inflate = re.compile(r'(?:inflateInternal|\.inflate|\bbind)\(\s*(?:\w+\s*,\s*)*?(21\d{8})\b')
seen = collections.defaultdict(set)                       # (typebyte, name) -> numbers
for d, _, fs in os.walk(JAVA):
    for f in fs:
        if not f.endswith(('.java', '.kt')): continue
        s = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
        found = [(n, v) for n, v in const.findall(s)]
        if f.endswith('.java'): found += assigned.findall(s)
        m = re.fullmatch(r'(\w+)Binding\.java', f)
        if m: found += [(re.sub(r'(?<!^)(?=[A-Z])', '_', m.group(1)).lower(), v) for v in inflate.findall(s)]
        for n, v in found:
            v = int(v, 16) if v[:2].lower() == '0x' else int(v)
            if v >> 24 == 0x7f: seen[((v >> 16) & 0xff, n)].add(v)
num = {k: next(iter(v)) for k, v in seen.items() if len(v) == 1}   # a name with two numbers is skipped
for k, v in seen.items():
    if len(v) > 1: print('public-ids: %s has %d numbers, skipped' % (k[1], len(v)), file=sys.stderr)

# 2. what the res dirs define: (type, name)
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'bool': 'bool', 'integer': 'integer',
              'array': 'array', 'string-array': 'array', 'integer-array': 'array', 'plurals': 'plurals', 'attr': 'attr',
              'drawable': 'drawable', 'fraction': 'fraction', 'declare-styleable': None}
defined = set()
def scan(res):
    for folder in sorted(os.listdir(res)):
        p = os.path.join(res, folder)
        if not os.path.isdir(p): continue
        rtype = folder.split('-')[0]
        for f in sorted(os.listdir(p)):
            fp = os.path.join(p, f)
            s = open(fp, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
            if rtype == 'values':
                s = re.sub(r'<!--.*?-->', '', s, flags=re.S)
                for tag, attrs in re.findall(r'<([\w-]+)\s+([^>]*?)/?>', s):
                    name = re.search(r'\bname="([^"]+)"', attrs)
                    if not name or tag == 'public': continue
                    name = name.group(1)
                    if tag == 'item':
                        t = re.search(r'\btype="([^"]+)"', attrs)
                        if t: defined.add((t.group(1), name))
                    elif tag in ('enum', 'flag'): defined.add(('id', name))
                    elif VALUE_TAGS.get(tag) and not name.startswith('android:'): defined.add((VALUE_TAGS[tag], name))
            else:
                defined.add((rtype, f.split('.')[0]))
            for i in re.findall(r'@\+id/([\w.]+)', s): defined.add(('id', i))
for r in [RES] + sys.argv[1:]:
    if os.path.isdir(r): scan(r)
java_name = lambda n: n.replace('.', '_')
by_jname = collections.defaultdict(set)                  # java name -> types defining it
for t, n in defined: by_jname[java_name(n)].add(t)

# 3. type byte -> type, by which defined type the holder names of that byte match most
votes = collections.defaultdict(collections.Counter)
for (tt, n) in num:
    for t in by_jname.get(n, ()): votes[tt][t] += 1
typeof = {}
for tt, c in sorted(votes.items(), key=lambda kv: -max(kv[1].values())):
    for t, _ in c.most_common():
        if t not in typeof.values(): typeof[tt] = t; break

# 4. public.xml: every defined resource that has a number of its type
lines, used = [], set()
for t, n in sorted(defined):
    tt = [b for b, x in typeof.items() if x == t]
    if not tt or (tt[0], java_name(n)) not in num: continue
    v = num[(tt[0], java_name(n))]
    if v in used: continue
    used.add(v)
    if t == 'id': lines.insert(0, '  <item type="id" name="%s" />' % n)   # aapt 1 pins only ids that values define
    lines.append('  <public type="%s" name="%s" id="0x%08x" />' % (t, n, v))
with open(OUT, 'w') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by build/public-ids.py -->\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))
print('public-ids: %d pins, types %s' % (len(used), ', '.join('0x%02x=%s' % kv for kv in sorted(typeof.items()))))
