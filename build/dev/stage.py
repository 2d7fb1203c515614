#!/usr/bin/env python3
"""Dev tool: shrink-to-compile. Repeatedly compiles target/src-included (Kotlin, then Java) and adds the
files with errors to build/excluded.txt, with the first error as reason. Usage: stage.py [max_iter]"""
import os, re, subprocess, sys, shutil
ROOT=os.getcwd(); NAME=os.path.basename(ROOT); KOUT='target/dev/kout'; JOUT='target/dev/jout'
EXC='build/excluded.txt'
def load():
    ex={}
    for l in open(EXC):
        p=l.split('#')[0].strip()
        if p: ex[p]=l.rstrip('\n')
    return ex
def sync(ex):
    shutil.rmtree('target/src-included', ignore_errors=True)
    for dp,dn,fn in os.walk('src/main/java'):
        for f in fn:
            if not f.endswith(('.kt','.java')): continue
            full=os.path.join(dp,f); rel=os.path.relpath(full,'src/main/java')
            if rel in ex or any(k.endswith('/') and rel.startswith(k) for k in ex): continue
            dst=os.path.join('target/src-included',rel); os.makedirs(os.path.dirname(dst),exist_ok=True)
            shutil.copy(full,dst)
def rel(p):
    p=p.replace('file://','')
    m=re.search(r'target/src-included/(.*)',p)
    return m.group(1) if m else None
def add(new):
    with open(EXC,'a') as f:
        for p,why in sorted(new.items()):
            why=re.sub(r'\s+',' ',why)[:110]
            f.write(f'{p}  # {why}\n')
def javac():
    cp=open('target/cp.txt').read().strip()+':target/classes:'+KOUT+':'+os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar')
    files=[os.path.join(d,f) for base in ('target/src-included','stubs/java','target/aapt/r') for d,_,fs in os.walk(base) for f in fs if f.endswith('.java')]
    open('target/dev/jfiles','w').write('\n'.join(files))
    r=subprocess.run(['javac','-nowarn','-Xmaxerrs','100000','-proc:none','-d',JOUT,'-cp',cp,'@target/dev/jfiles'],capture_output=True,text=True)
    return r.stdout+r.stderr
for it in range(int(sys.argv[1]) if len(sys.argv)>1 else 30):
    ex=load(); sync(ex)
    out=subprocess.run([os.path.join(os.path.dirname(os.path.abspath(__file__)),'kc.sh')],capture_output=True,text=True).stdout
    new={}
    for m in re.finditer(r'^(\S+?\.kt):\d+:\d+: error: (.*)$',out,re.M):
        r_=rel(m.group(1))
        if r_ and r_ not in new: new[r_]=m.group(2)
    for m in re.finditer(r'While analysing (\S+?\.kt):\d+:\d+: (.*)$',out,re.M):
        r_=rel(m.group(1))
        if r_ and r_ not in new: new[r_]='compiler crash: '+m.group(2)
    if not new and ('exception:' in out or 'error:' in out and '^e:' not in out) and 'e: ' in out:
        print(out[-3000:]); break
    if new:
        print(f'iter {it}: kotlin {len(new)} files', flush=True); add(new); continue
    if 'exception' in out: print(out[-3000:]); break
    shutil.rmtree(JOUT,ignore_errors=True); os.makedirs(JOUT)
    jo=javac()
    for m in re.finditer(r'^(\S+\.java):\d+: error: (.*)\n(?:.*\n.*\n\s*(symbol: .*)\n)?',jo,re.M):
        r_=rel(m.group(1))
        if r_ is None and 'stubs/' not in m.group(1) : print('non-project java error', m.group(0))
        if r_ and r_ not in new: new[r_]=m.group(2)+(' '+m.group(3) if m.group(3) else '')
    if new:
        print(f'iter {it}: java {len(new)} files', flush=True); add(new); continue
    print('clean'); break
