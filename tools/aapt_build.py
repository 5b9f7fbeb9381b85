#!/usr/bin/env python3
"""Android resources for the Maven build (there is no Android Gradle Plugin here).

Usage: aapt_build.py <project dir> <build dir> <framework-res.apk>

- unpacks the AARs that Maven copied to <build>/aar: classes into <build>/classes, res/ for aapt;
- gives every resource the id that the committed R.java files hold (aapt <public> entries);
- runs Debian's aapt: <build>/resources.ap_ holds the binary resources and manifest, and the assets;
- writes the R classes of the library packages (names from each AAR's R.txt, ids from aapt's);
- writes com/android/tools/test_config.properties, where Robolectric finds the resources.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

project, build, framework = sys.argv[1:4]
manifest = os.path.join(project, 'src/main/AndroidManifest.xml')
assets = os.path.join(project, 'src/main/assets')
work = os.path.join(build, 'aapt')
classes = os.path.join(build, 'classes')
shutil.rmtree(work, ignore_errors=True)
os.makedirs(classes, exist_ok=True)

# Framework attributes newer than Debian's framework-res (API 29): left out of the styleables for aapt,
# put back into the library R classes with their ids from the platform.
NEWER_FRAMEWORK_ATTRS = {'lStar': 0x01010647}


def aapt1(path, values):
    """Rewrites what aapt2 takes and aapt1 refuses: <id> tags, an attribute named twice in one styleable,
    a format given to a framework attribute, and @id references ahead of the @+id that declares them."""
    text = open(path, encoding='utf-8').read()
    if values:
        def styleable(match):
            seen = set()

            def once(attr):
                name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
                if name in seen or name[len('android:'):] in NEWER_FRAMEWORK_ATTRS:
                    return ''
                seen.add(name)
                return re.sub(r' format="[^"]*"', '', attr.group(0)) if name.startswith('android:') else attr.group(0)
            return re.sub(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', once, match.group(0), flags=re.S)
        text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text.replace('<id name=', '<item type="id" name='), flags=re.S)
    else:
        text = text.replace('"@id/', '"@+id/')
    with open(path, 'w', encoding='utf-8') as out:
        out.write(text)


# 1. AARs: classes and libs/*.jar into the class output, res/ and R.txt kept per library.
libraries = []  # (package, res dir or None, symbol names)
aar_dir = os.path.join(build, 'aar')
for name in sorted(os.listdir(aar_dir)):
    if not name.endswith('.aar'):
        continue
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
        for jar in [n for n in aar.namelist() if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]:
            with zipfile.ZipFile(aar.open(jar)) as inner:
                for entry in inner.namelist():
                    if entry.endswith('/') or entry.startswith('META-INF/') and not entry.endswith('.kotlin_module') \
                            or entry.endswith('module-info.class'):
                        continue
                    target = os.path.join(classes, entry)
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, 'wb') as out:
                        out.write(inner.read(entry))
        package = re.search(rb'package="([^"]+)"', aar.read('AndroidManifest.xml')).group(1).decode()
        res = None
        members = [n for n in aar.namelist() if n.startswith('res/') and not n.endswith('/')]
        if members:
            res = os.path.join(work, 'aar', name[:-4])
            aar.extractall(res, members)
            res = os.path.join(res, 'res')
            for folder, _, files in os.walk(res):
                for file in files:
                    if file.endswith('.xml'):
                        aapt1(os.path.join(folder, file), os.path.basename(folder).startswith('values'))
        symbols = aar.read('R.txt').decode() if 'R.txt' in aar.namelist() else ''
        libraries.append((package, res, {tuple(line.split()[1:3]) for line in symbols.splitlines() if line}))

# 2. The committed R classes of the project's own packages.
committed = {}  # (type, field name) -> id
own_packages = set()
for root in (os.path.join(project, 'src/main/java'),):
    for folder, _, files in os.walk(root):
        if 'R.java' not in files:
            continue
        text = open(os.path.join(folder, 'R.java'), encoding='utf-8').read()
        own_packages.add(re.search(r'^package ([\w.]+);', text, re.M).group(1))
        kind = None
        for line in text.splitlines():
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'public static (?:final )?int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
            if m and kind != 'styleable':
                committed[(kind, m.group(1))] = int(m.group(2), 0)

res_dirs = [os.path.join(work, 'res')] + [res for _, res, _ in libraries if res]
shutil.copytree(os.path.join(project, 'src/main/res'), res_dirs[0])


def aapt(out, *extra):
    """Runs aapt; returns its symbols in order: (type, name) -> (java type, value)."""
    os.makedirs(out, exist_ok=True)
    command = ['aapt', 'package', '-f', '--no-crunch', '--auto-add-overlay', '-M', manifest, '-I', framework,
               '-J', out, '--output-text-symbols', out, *extra]
    for res in res_dirs:
        command += ['-S', res]
    subprocess.run(command, check=True)
    table = {}
    for line in open(os.path.join(out, 'R.txt')):
        kind, rtype, name, value = line.split(' ', 3)
        table[(rtype, name)] = (kind, value.strip())
    return table


# 3. First pass: which resources exist. aapt1 wants attr as the package's first type and every type placed
# when any is, so the types the committed R classes hold keep their ids and the others (and any the
# committed ids put below attr: anim) take free ids above attr.
present = aapt(os.path.join(work, 'pass1'))
styles = {}
for res in res_dirs:
    for folder, _, files in os.walk(res):
        for file in files:
            if os.path.basename(folder).startswith('values'):
                for style in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(folder, file), encoding='utf-8').read()):
                    styles[style.replace('.', '_')] = style
type_ids = {}
for (rtype, _), value in committed.items():
    type_ids[rtype] = value >> 16 & 0xff
attr_id = type_ids['attr']
moved = sorted(t for t, i in type_ids.items() if i < attr_id) + sorted({t for t, _ in present} - set(type_ids) - {'styleable'})
free = (i for i in range(attr_id + 1, 0xff) if i not in type_ids.values())
for rtype in moved:
    type_ids[rtype] = next(free)
public = {key: 0x7f000000 | type_ids[key[0]] << 16 | value & 0xffff for key, value in committed.items() if key in present}
for rtype in {t for t, _ in present} - {t for t, _ in public} - {'styleable'}:
    used = [v & 0xffff for (t, _), v in committed.items() if t == rtype and rtype not in moved]
    name = min(n for t, n in present if t == rtype and (t, n) not in committed)
    public[(rtype, name)] = 0x7f000000 | type_ids[rtype] << 16 | (max(used) + 1 if used else 0)
with open(os.path.join(res_dirs[0], 'values', 'public.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (rtype, name), value in sorted(public.items(), key=lambda item: item[1]):
        if rtype == 'id':  # ids that only overlays' layouts create are undefined for aapt1's <public>
            out.write(f'    <item type="id" name="{name}"/>\n')
        out.write(f'    <public type="{rtype}" name="{styles.get(name, name) if rtype == "style" else name}" id="0x{value:08x}"/>\n')
    out.write('</resources>\n')

# 4. Second pass: the resource package, checked against the committed ids.
table = aapt(os.path.join(work, 'pass2'), '-F', os.path.join(build, 'resources.ap_'))
# Assets go in by zipfile: aapt refuses file names that are not ASCII (the app opens "gif演示.pag").
with zipfile.ZipFile(os.path.join(build, 'resources.ap_'), 'a') as apk:
    for folder, _, files in os.walk(assets):
        for file in files:
            path = os.path.join(folder, file)
            apk.write(path, 'assets/' + os.path.relpath(path, assets), zipfile.ZIP_STORED)
wrong = [f'{t}/{n}' for (t, n), v in committed.items() if (t, n) in table and int(table[(t, n)][1], 0) != v]
if [w for w in wrong if not w.startswith(tuple(t + '/' for t in moved))]:
    sys.exit('resource ids differ from the committed R.java files: ' + ', '.join(wrong))
print(f'aapt: {len(public)} committed R entries have resources, of {len(committed)}; moved types: {moved}')

# 5. R classes of the library packages, with the ids of this resource table.
generated = os.path.join(build, 'generated-sources', 'r')
shutil.rmtree(generated, ignore_errors=True)
by_package = {}
for package, _, symbols in libraries:
    if package not in own_packages:
        by_package.setdefault(package, set()).update(symbols)
wanted = set().union(*by_package.values())
styleables = {}
for (rtype, name), (kind, value) in table.items():  # R.txt lists each styleable's indexes after it
    if rtype == 'styleable':
        if kind == 'int[]':
            children = styleables[name] = []
        else:
            children.append(name)
for styleable, children in styleables.items():
    added = [(i, f'{styleable}_android_{a}') for a, i in NEWER_FRAMEWORK_ATTRS.items()
             if ('styleable', f'{styleable}_android_{a}') in wanted and ('styleable', f'{styleable}_android_{a}') not in table]
    if added:
        ids = [int(v, 0) for v in re.findall(r'0x[0-9a-fA-F]+', table[('styleable', styleable)][1])]
        entries = sorted([(ids[int(table[('styleable', c)][1])], c) for c in children] + added)
        for index, (_, child) in enumerate(entries):
            table[('styleable', child)] = ('int', str(index))
        table[('styleable', styleable)] = ('int[]', '{ ' + ', '.join(f'0x{i:08x}' for i, _ in entries) + ' }')
for package, symbols in by_package.items():
    if not symbols:
        continue
    kinds = {}
    for (rtype, name), (kind, value) in sorted(table.items()):
        if (rtype, name) in symbols:
            java_type = 'int[]' if kind == 'int[]' else 'int'
            kinds.setdefault(rtype, []).append(f'        public static final {java_type} {name} = {value};')
    folder = os.path.join(generated, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as out:
        out.write(f'package {package};\n\npublic final class R {{\n')
        for rtype, lines in kinds.items():
            out.write(f'    public static final class {rtype} {{\n' + '\n'.join(lines) + '\n    }\n')
        out.write('}\n')

# 6. Where Robolectric finds the binary resources.
config = os.path.join(build, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as out:
    out.write(f'android_resource_apk={os.path.join(build, "resources.ap_")}\n'
              f'android_merged_manifest={manifest}\n'
              f'android_merged_assets={assets}\n'
              f'android_custom_package=com.brirarel.watermark\n')
