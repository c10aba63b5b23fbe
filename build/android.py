"""Mirrors the first commit's sources, less build/excluded-sources.txt, into target/included-src.
Unpacks the AARs and links the app's and the AARs' resources with Debian's aapt (aapt1).

Maven puts no AAR on a class path, so each AAR's classes.jar (and libs/*.jar) is unpacked into
target/classes (androidx.test's into target/test-classes), and its res/ into target/aars, with the
three textual fixes that aapt1 needs. aapt then writes R.java for the app package, for every
package of r_packages and for every AAR's own package, R2.java (ButterKnife's constant copy of R)
where the code imports R2, and target/app-res.apk, the resource apk that Robolectric reads.
Usage: android.py aapt framework-res.apk basedir targetdir r_packages app_package included_src
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

aapt, framework, base, target, r_packages, app_package, included = sys.argv[1:8]
aar_files = os.path.join(target, 'aar-files')
aars = os.path.join(target, 'aars')
gen = os.path.join(target, 'generated-sources', 'r')
SKIP_RES = ('com/android/support/', 'android/arch/', 'androidx/test/')
FIXES = [
    (re.compile(r'<id name="([^"]*)"\s*/>'), r'<item type="id" name="\1"/>'),
    (re.compile(r'(<attr name="android:[^"]*")\s+format="[^"]*"'), r'\1'),
    (re.compile(r'<attr format="[^"]*"\s+(name="android:[^"]*")'), r'<attr \1'),
]


def mirror_sources():
    src = os.path.join(base, 'src', 'main', 'java')
    with open(os.path.join(base, 'build', 'excluded-sources.txt'), encoding='utf-8') as f:
        excluded = {line.strip() for line in f if line.strip() and not line.startswith('#')}
    wanted = set()
    for root, dirs, files in os.walk(src):
        for file in files:
            rel = os.path.relpath(os.path.join(root, file), src).replace(os.sep, '/')
            if rel not in excluded:
                wanted.add(rel)
                copy = os.path.join(included, rel)
                original = os.path.join(root, file)
                if not os.path.exists(copy) or os.path.getmtime(copy) != os.path.getmtime(original):
                    os.makedirs(os.path.dirname(copy), exist_ok=True)
                    shutil.copy2(original, copy)
    for root, dirs, files in os.walk(included):
        for file in files:
            rel = os.path.relpath(os.path.join(root, file), included).replace(os.sep, '/')
            if rel not in wanted:
                os.remove(os.path.join(root, file))


def unpack_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith('.class'):
                jar.extract(name, dest)


def unpack(aar, rel):
    out = os.path.join(aars, rel)
    classes = os.path.join(target, 'test-classes' if rel.startswith('androidx/test/') else 'classes')
    os.makedirs(out, exist_ok=True)
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                unpack_jar(z.read(name), classes)
            elif name == 'AndroidManifest.xml' or (name.startswith('res/') and not name.endswith('/')):
                data = z.read(name)
                if name.endswith('.xml') and '/values' in name:
                    text = data.decode('utf-8')
                    for pattern, replacement in FIXES:
                        text = pattern.sub(replacement, text)
                    data = text.encode('utf-8')
                elif name.endswith('.xml') and '/layout' in name:
                    data = data.replace(b'"@id/', b'"@+id/')
                path = os.path.join(out, name)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(data)


mirror_sources()
res_dirs, packages = [], set(r_packages.split(':'))
for root, dirs, files in sorted(os.walk(aar_files)):
    for file in sorted(files):
        if not file.endswith('.aar'):
            continue
        rel = os.path.relpath(os.path.join(root, file), aar_files).replace(os.sep, '/')[:-4]
        out = os.path.join(aars, rel)
        stamp = os.path.join(out, '.unpacked')
        if not os.path.exists(stamp):
            unpack(os.path.join(root, file), rel)
            open(stamp, 'w').close()
        if rel.startswith(SKIP_RES):
            continue
        manifest = os.path.join(out, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            with open(manifest, encoding='utf-8') as f:
                m = re.search(r'package="([^"]+)"', f.read())
            if m:
                packages.add(m.group(1))
        if os.path.isdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
packages.discard(app_package)

os.makedirs(gen, exist_ok=True)
cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
       '-I', framework, '-J', gen, '-F', os.path.join(target, 'app-res.apk'),
       '--extra-packages', ':'.join(sorted(packages))]
for d in [os.path.join(base, 'src', 'main', 'res')] + res_dirs:
    cmd += ['-S', d]
assets = os.path.join(base, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
subprocess.run(cmd, check=True)

for pkg in ('com.pelvivel.jk.weather', 'com.pelvivel.jk.weather.fission', 'com.quatatec.adengine'):
    folder = os.path.join(gen, *pkg.split('.'))
    with open(os.path.join(folder, 'R.java'), encoding='utf-8') as f:
        text = f.read()
    with open(os.path.join(folder, 'R2.java'), 'w', encoding='utf-8') as f:
        f.write(text.replace('public final class R {', 'public final class R2 {', 1))
