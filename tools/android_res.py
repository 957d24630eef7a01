#!/usr/bin/env python3
"""Compiles the app's and the libraries' resources with Debian's aapt (Android 10) against
Debian's framework-res.apk (API 29), writes the R classes of the app and of every library package,
the resource APK, and the test_config.properties that Robolectric's binary resource mode reads.

usage: android_res.py <src/main> <dir of unpacked AARs> <work dir> <R source dir> <test classes dir>

The libraries' res/ folders are newer than that aapt, so each is copied to <work>/res/<artifact>
with these changes first: folders for API 30 and up are left out; android: attributes and style
items that API 29 lacks are dropped; <macro>s are replaced by their values; <id name> becomes
<item type="id">; format= and repeats of android: attrs in <declare-styleable> are dropped; a
percentage <dimen> becomes a fraction item; @id/ references in layouts become @+id/.
After aapt, every R holding the ColorStateListItem styleable gets ColorStateListItem_android_lStar
(an API 31 attr that core's colour inflater reads) with the index of ColorStateListItem_lStar.
"""
import os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID = "http://schemas.android.com/apk/res/android"
NAMESPACES = {"android": ANDROID, "app": "http://schemas.android.com/apk/res-auto",
              "tools": "http://schemas.android.com/tools", "aapt": "http://schemas.android.com/aapt"}
for prefix, uri in NAMESPACES.items():
    ET.register_namespace(prefix, uri)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+):", out))


def api_level(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def known(name, attrs):
    return not name.startswith("android:") or name[len("android:"):] in attrs


def patch_values(root, attrs, macros):
    for parent in list(root.iter()):
        for child in list(parent):
            tag, name = child.tag, child.get("name", "")
            if tag == "macro":
                parent.remove(child)
            elif tag == "id":
                child.tag = "item"
                child.set("type", "id")
            elif tag == "dimen" and (child.text or "").strip().endswith("%"):
                child.tag = "item"
                child.set("type", "dimen")
                child.set("format", "fraction")
            elif tag == "item" and parent.tag == "style" and not known(name, attrs):
                parent.remove(child)
            elif tag == "declare-styleable":
                seen = set()
                for attr in list(child):
                    attr_name = attr.get("name", "")
                    if attr_name in seen or not known(attr_name, attrs):
                        child.remove(attr)
                        continue
                    seen.add(attr_name)
                    if attr_name.startswith("android:") and "format" in attr.attrib:
                        del attr.attrib["format"]


def patch_element_attrs(root, attrs):
    for el in root.iter():
        for key in list(el.attrib):
            if key.startswith("{%s}" % ANDROID) and key.split("}")[1] not in attrs:
                del el.attrib[key]


def replace_macros(text, macros):
    for _ in range(5):
        new = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text


def copy_library_res(src, dest, attrs):
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(src, folder)):
                if f.endswith(".xml"):
                    try:
                        root = ET.parse(os.path.join(src, folder, f)).getroot()
                    except ET.ParseError:
                        continue
                    for m in root.iter("macro"):
                        macros[m.get("name")] = (m.text or "").strip()
    for folder in sorted(os.listdir(src)):
        if api_level(folder) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path, out = os.path.join(src, folder, f), os.path.join(dest, folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            text = replace_macros(open(path, encoding="utf-8").read(), macros)
            root = ET.fromstring(text)
            if folder.startswith("values"):
                patch_values(root, attrs, macros)
            else:
                patch_element_attrs(root, attrs)
            text = ET.tostring(root, encoding="unicode")
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            open(out, "w", encoding="utf-8").write('<?xml version="1.0" encoding="utf-8"?>\n' + text)


def manifest_package(path):
    return ET.parse(path).getroot().get("package")


def add_lstar(r_dir):
    for base, _, files in os.walk(r_dir):
        for f in files:
            if f != "R.java":
                continue
            path = os.path.join(base, f)
            text = open(path, encoding="utf-8").read()
            m = re.search(r"public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);", text)
            if m and "ColorStateListItem_android_lStar" not in text:
                line = "public static %sint ColorStateListItem_android_lStar=%s;\n        " % (m.group(1) or "", m.group(2))
                text = text[:m.start()] + line + text[m.start():]
                open(path, "w", encoding="utf-8").write(text)


def main():
    main_dir, aar_dir, work, r_dir, test_classes = [os.path.abspath(a) for a in sys.argv[1:6]]
    attrs = framework_attrs()
    res_root = os.path.join(work, "res")
    shutil.rmtree(res_root, ignore_errors=True)
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    res_dirs, packages = [os.path.join(main_dir, "res")], []
    for artifact in sorted(os.listdir(aar_dir)):
        lib = os.path.join(aar_dir, artifact)
        manifest = os.path.join(lib, "AndroidManifest.xml")
        if os.path.exists(manifest):
            packages.append(manifest_package(manifest))
        res = os.path.join(lib, "res")
        if os.path.isdir(res) and os.listdir(res):
            copy_library_res(res, os.path.join(res_root, artifact), attrs)
            res_dirs.append(os.path.join(res_root, artifact))
    apk = os.path.join(work, "resources.apk")
    manifest = os.path.join(main_dir, "AndroidManifest.xml")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-I", FRAMEWORK, "-J", r_dir, "-F", apk,
               "--extra-packages", ":".join(sorted(set(packages)))]
    for d in res_dirs:
        if os.path.isdir(d):
            command += ["-S", d]
    subprocess.run(command, check=True)
    add_lstar(r_dir)
    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (apk, manifest, manifest_package(manifest)))


if __name__ == "__main__":
    main()
