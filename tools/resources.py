#!/usr/bin/env python3
"""Build step (run by the pom): unpacks the AAR dependencies, fixes their resources for Debian's aapt,
runs aapt over the app's and the libraries' resources, and writes R.java for the app package, every
library package and every former-module R package the code imports, plus Robolectric's test_config.

Usage: resources.py <basedir> <builddir>
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

base, build = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'uz.lexa.ipak'


def unpack(aar_dir, classes_dir):
    """Each AAR once: its files under aar-x/<name>, its classes.jar and libs/*.jar into classes_dir."""
    out = []
    if not os.path.isdir(aar_dir):
        return out
    for f in sorted(os.listdir(aar_dir)):
        if not f.endswith('.aar'):
            continue
        d = os.path.join(build, 'aar-x', f[:-4])
        stamp = d + '.unpacked'
        if not os.path.exists(stamp):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aar_dir, f)) as z:
                z.extractall(d)
            jars = [os.path.join(d, 'classes.jar')]
            libs = os.path.join(d, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
            os.makedirs(classes_dir, exist_ok=True)
            for j in jars:
                if os.path.exists(j):
                    with zipfile.ZipFile(j) as z:
                        for n in z.namelist():
                            # classes, and the .kotlin_module files Kotlin finds top-level functions by
                            if (n.endswith('.class') and not n.startswith('META-INF/')) or n.endswith('.kotlin_module'):
                                z.extract(n, classes_dir)
            open(stamp, 'w').close()
        out.append(d)
    return out


def fixres(src, dst):
    """The fixes Debian's aapt needs (from the workplace's tried recipe)."""
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    for dp, dn, fn in os.walk(src):
        for f in fn:
            if f.endswith('.xml'):
                s = open(os.path.join(dp, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
                    macros[m.group(1)] = m.group(2)
    for dp, dn, fn in os.walk(src):
        m = re.search(r'-v(\d+)$', os.path.basename(dp))
        if m and int(m.group(1)) > 29:
            continue
        out = os.path.join(dst, os.path.relpath(dp, src))
        os.makedirs(out, exist_ok=True)
        for f in fn:
            p = os.path.join(dp, f)
            if not f.endswith('.xml'):
                shutil.copy(p, out)
                continue
            s = open(p, encoding='utf-8').read()
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
            if '/values' not in out:
                s = re.sub(r'"@id/', r'"@+id/', s)
            else:
                def dedupe(m):
                    seen, lines = set(), []
                    for line in m.group(0).split('\n'):
                        k = re.search(r'<attr name="([^"]+)"', line)
                        if k and k.group(1) in seen and line.strip().endswith('/>'):
                            continue
                        if k:
                            seen.add(k.group(1))
                        lines.append(line)
                    return '\n'.join(lines)
                s = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, s, flags=re.S)
                s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
                s = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                           r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
                s = s.replace('<attr name="android:lStar"/>', '<attr name="lStar" format="float"/>')
            open(os.path.join(out, f), 'w', encoding='utf-8').write(s)


def manifest_package(d):
    m = os.path.join(d, 'AndroidManifest.xml')
    if not os.path.exists(m):
        return None
    r = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
    return r.group(1) if r else None


def module_r_packages():
    """Former-module R packages the sources import (uz.lexa.ipak.core.R, ...credits.ui.R, ...)."""
    pk = set()
    for root in (os.path.join(base, 'src/main/java'), os.path.join(base, 'src/test/java')):
        for dp, dn, fn in os.walk(root):
            for f in fn:
                if f.endswith(('.java', '.kt')):
                    s = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
                    for m in re.finditer(r'^import\s+(uz\.[\w.]+)\.R;?\s*$', s, re.M):
                        pk.add(m.group(1))
    pk.discard(APP_PACKAGE)
    return pk


def merge_manifests(app_manifest, aar_dirs, out):
    """The libraries' components and permissions joined into the app's manifest, as Gradle's manifest
    merger does: one element per name (children of same-named elements joined), ${applicationId}
    filled in, tools: attributes dropped."""
    A = '{http://schemas.android.com/apk/res/android}'
    T = '{http://schemas.android.com/tools}'
    ET.register_namespace('android', A[1:-1])
    ET.register_namespace('tools', T[1:-1])
    root = ET.parse(app_manifest).getroot()
    app = root.find('application')
    perms = {p.get(A + 'name') for p in root.findall('uses-permission')}
    named = {(c.tag, c.get(A + 'name')): c for c in app}

    def clean(e):
        for k in [k for k in e.attrib if k.startswith(T)]:
            del e.attrib[k]
        for k, v in e.attrib.items():
            e.set(k, v.replace('${applicationId}', APP_PACKAGE))
        for c in e:
            clean(c)

    for d in aar_dirs:
        m = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.exists(m):
            continue
        lib = ET.parse(m).getroot()
        for p in lib.findall('uses-permission'):
            n = p.get(A + 'name').replace('${applicationId}', APP_PACKAGE)
            if n not in perms:
                perms.add(n)
                root.insert(list(root).index(app), ET.Element('uses-permission', {A + 'name': n}))
        for p in lib.findall('permission'):
            clean(p)
            if not any(q.get(A + 'name') == p.get(A + 'name') for q in root.findall('permission')):
                root.insert(list(root).index(app), p)
        la = lib.find('application')
        if la is None:
            continue
        for c in la:
            if not isinstance(c.tag, str) or c.get(T + 'node') == 'remove':
                continue
            clean(c)
            key = (c.tag, c.get(A + 'name'))
            if key in named:
                have = {(x.tag, x.get(A + 'name')) for x in named[key]}
                for x in c:
                    if (x.tag, x.get(A + 'name')) not in have:
                        named[key].append(x)
            else:
                named[key] = c
                app.append(c)
    ET.ElementTree(root).write(out, encoding='utf-8', xml_declaration=True)


main = unpack(os.path.join(build, 'aar'), os.path.join(build, 'classes'))
unpack(os.path.join(build, 'aar-test'), os.path.join(build, 'test-classes'))

res_dirs, packages = [], set()
for d in main:
    r = os.path.join(d, 'res')
    p = manifest_package(d)
    if not os.path.isdir(r) or not p:
        continue
    fixed = os.path.join(build, 'res-lib', os.path.basename(d))
    if not os.path.exists(fixed + '.done'):
        fixres(r, fixed)
        open(fixed + '.done', 'w').close()
    res_dirs.append(fixed)
    if os.path.exists(os.path.join(d, 'R.txt')) and os.path.getsize(os.path.join(d, 'R.txt')) > 0:
        packages.add(p)
packages |= module_r_packages()
packages.discard(APP_PACKAGE)

gen = os.path.join(build, 'gen')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(build, 'res.ap_')
manifest = os.path.join(build, 'AndroidManifest.xml')
merge_manifests(os.path.join(base, 'src/main/AndroidManifest.xml'), main, manifest)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
       '-S', os.path.join(base, 'src/main/res')]
for r in res_dirs:
    cmd += ['-S', r]
assets = os.path.join(base, 'src/main/assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['-I', FRAMEWORK, '-J', gen, '-F', apk, '--extra-packages', ':'.join(sorted(packages))]
p = subprocess.run(cmd, capture_output=True, text=True)
if p.returncode != 0:
    sys.stderr.write(p.stdout + p.stderr)
    sys.exit(p.returncode)

# lStar was renamed above: keep the field name the libraries' code reads.
for dp, dn, fn in os.walk(gen):
    for f in fn:
        if f == 'R.java':
            path = os.path.join(dp, f)
            s = open(path, encoding='utf-8').read()
            if 'ColorStateListItem_lStar' in s and 'ColorStateListItem_android_lStar' not in s:
                s = re.sub(r'(public static final int ColorStateListItem_lStar\s*=\s*(\d+);)',
                           r'\1\n        public static final int ColorStateListItem_android_lStar = \2;', s)
                open(path, 'w', encoding='utf-8').write(s)

cfg = os.path.join(build, 'test-classes', 'com', 'android', 'tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
    f.write(f'android_resource_apk={apk}\n')
    f.write(f'android_merged_manifest={manifest}\n')
    f.write(f'android_custom_package={APP_PACKAGE}\n')
