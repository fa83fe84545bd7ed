#!/usr/bin/env python3
"""Maintenance tool for the source list (not run by the build or CI): finds the largest set of
sources under src/main/java (Java and Kotlin) that compile together, to put on build/sources.txt.
usage: BUILD_DIR=DIR build/grow-list.py OUT_LIST [CANDIDATES_FILE]
Reads DIR/cp.txt (made by build/classpath.sh DIR). Sources under stubs/src are always compiled with
them; the files of build/keep-off.txt are never candidates. Drops every file with a compile error and compiles again until none errs; the compilers'
output of every round goes to OUT_LIST.errors."""
import subprocess, sys, re, os, tempfile, glob
top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
root = top + "/src/main/java"
cp = open(os.environ["BUILD_DIR"] + "/cp.txt").read().strip()
home = os.path.expanduser("~/.m2/repository/org/jetbrains")
kcp = ":".join([home + "/kotlin/kotlin-compiler/2.2.21/kotlin-compiler-2.2.21.jar",
                home + "/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar",
                home + "/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar",
                home + "/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar",
                home + "/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar",
                home + "/annotations/13.0/annotations-13.0.jar"])
out = sys.argv[1]
if len(sys.argv) > 2:
    cand = [l.strip() for l in open(sys.argv[2]) if l.strip()]
else:
    cand = [os.path.relpath(p, root) for p in glob.glob(root + "/**/*", recursive=True)
            if (p.endswith(".java") or p.endswith(".kt")) and not p.endswith(".2.java")]
# build/keep-off.txt: copies of library internals that stay off the build (path, tab, why)
keep = {l.split("\t")[0].strip() for l in open(top + "/build/keep-off.txt")} if os.path.exists(top + "/build/keep-off.txt") else set()
cand = [f for f in cand if f not in keep]
extra = [p for p in glob.glob(top + "/stubs/src/**/*", recursive=True) if p.endswith((".java", ".kt"))]
errlog = open(out + ".errors", "w")
J = [f for f in cand if f.endswith(".java")]
K = [f for f in cand if f.endswith(".kt")]
def errs(text, rx):
    bad = set()
    for line in text.splitlines():
        m = re.match(rx, line)
        if m:
            p = m.group(1)
            if p.startswith("file://"): p = p[7:]
            p = os.path.abspath(p)
            if p.startswith(root + "/"): bad.add(p[len(root) + 1:])
    return bad
def kotlinc(K, J, d):
    args = [os.path.join(root, f) for f in K + J] + extra
    with open(d + "/kargs", "w") as fh: fh.write("\n".join(args))
    r = subprocess.run(["java", "-Xmx4g", "-cp", kcp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                        "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-Xjvm-default=all-compatibility", "-Xnullability-annotations=@android.annotation:warn",
                        "-cp", cp, "-d", d + "/k", "@" + d + "/kargs"], capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr
def drop_stubs(txt, rx):
    """A stand-in that fails only because it names a source left off is dropped (and reported)."""
    global extra
    bad = {os.path.abspath(m) for m in re.findall(rx, txt, re.M)}
    if not bad: return False
    print("STUBS THAT DO NOT COMPILE (fix or move them before committing):", sorted(bad), file=sys.stderr)
    extra = [e for e in extra if os.path.abspath(e) not in bad]
    return True
def javac(J, d):
    with open(d + "/jargs", "w") as fh: fh.write("\n".join(os.path.join(root, f) for f in J) + "\n" + "\n".join(e for e in extra if e.endswith(".java")))
    r = subprocess.run(["javac", "-nowarn", "-Xmaxerrs", "1000000", "-proc:none", "-d", d + "/j", "-cp", cp + ":" + d + "/k", "@" + d + "/jargs"], capture_output=True, text=True)
    return r.returncode, r.stderr
while True:
    changed = False
    while K:
        d = tempfile.mkdtemp()
        rc, txt = kotlinc(K, J, d)
        bad = errs(txt, r"^(?:e: )?(\S+?\.kt):\d+:\d+")
        print("kotlinc", len(K), "kt,", len(bad), "bad", file=sys.stderr)
        errlog.write(txt)
        if rc == 0: break
        if not bad and drop_stubs(txt, r"^(?:e: )?(?:file://)?(\S*stubs/src/\S+?\.(?:kt|java)):\d+:\d+"): continue
        if not bad:
            print(txt[-3000:], file=sys.stderr); sys.exit(1)
        K = [f for f in K if f not in bad]; changed = True
    if not K:
        d = tempfile.mkdtemp(); os.makedirs(d + "/k")
    jchanged = False
    while J:
        rc, txt = javac(J, d)
        bad = errs(txt, r"^(/\S+?\.java):\d+: error")
        print("javac", len(J), "java,", len(bad), "bad", file=sys.stderr)
        errlog.write(txt)
        if rc == 0: break
        if not bad and drop_stubs(txt, r"^(/\S*stubs/src/\S+?\.java):\d+: error"): continue
        if not bad:
            print(txt[-3000:], file=sys.stderr); sys.exit(1)
        J = [f for f in J if f not in bad]; jchanged = True
    if not jchanged or not K: break
open(out, "w").write("\n".join(sorted(J + K)) + "\n")
print(len(J), "java", len(K), "kt")
