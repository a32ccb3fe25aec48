#!/usr/bin/env python3
"""Links the app's resources with Debian's aapt, as the Android build would.

Run by Maven in generate-sources: python3 build/resources.py <target dir> <framework-res.apk>
- unpacks each AAR that Maven resolved (target/aars.txt): its classes into target/classes, its res
  (rewritten where aapt 1 can't read newer syntax) for linking;
- links src/main/res with the AAR res into target/resources.ap_ and the app's R.java (final ids);
- writes each AAR package's R class from that AAR's R.txt with the linked ids;
- writes com/android/tools/test_config.properties, which tells Robolectric where the app is.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET, FRAMEWORK = sys.argv[1], sys.argv[2]
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")
ASSETS = os.path.join(ROOT, "src/main/assets")
R_DIR = os.path.join(TARGET, "generated-sources/r")


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    return re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)


def fix_layout(text):
    return re.sub(r'"@id/', '"@+id/', text)


def unpack(aar, out):
    """Classes go to target/classes; res, R.txt and the package name are returned."""
    name = os.path.splitext(os.path.basename(aar))[0]
    dest = os.path.join(TARGET, "aar", name)
    with zipfile.ZipFile(aar) as z:
        if not os.path.isdir(dest):
            z.extractall(dest)
            for sub, _, files in os.walk(os.path.join(dest, "res")):
                for f in files:
                    if not f.endswith(".xml"):
                        continue
                    path = os.path.join(sub, f)
                    folder = os.path.basename(sub)
                    with open(path, encoding="utf-8") as h:
                        text = h.read()
                    fixed = fix_values(text) if folder.startswith("values") else fix_layout(text)
                    if fixed != text:
                        with open(path, "w", encoding="utf-8") as h:
                            h.write(fixed)
    jars = [os.path.join(dest, "classes.jar")]
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(out, [n for n in z.namelist() if not n.startswith("META-INF/")])
    with open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8") as h:
        package = re.search(r'package="([^"]+)"', h.read()).group(1)
    res = os.path.join(dest, "res")
    return package, (res if os.path.isdir(res) and os.listdir(res) else None), os.path.join(dest, "R.txt")


def read_symbols(path):
    symbols = {}
    if os.path.isfile(path):
        with open(path, encoding="utf-8") as h:
            for line in h:
                kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
                symbols[(rtype, name)] = (kind, value)
    return symbols


def write_r(package, names, linked):
    by_type = {}
    for (rtype, name) in names:
        if (rtype, name) in linked:
            by_type.setdefault(rtype, []).append((name, linked[(rtype, name)]))
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("    public static final class %s {" % rtype)
        for name, (kind, value) in sorted(by_type[rtype]):
            if kind == "int[]":
                lines.append("        public static final int[] %s = %s;" % (name, value))
            else:
                lines.append("        public static final int %s = %s;" % (name, value))
        lines.append("    }")
    lines.append("}")
    path = os.path.join(R_DIR, package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as h:
        h.write("\n".join(lines) + "\n")


def main():
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    with open(os.path.join(TARGET, "aars.txt"), encoding="utf-8") as h:
        aars = [a for a in h.read().strip().split(os.pathsep) if a]
    libraries = [unpack(aar, classes) for aar in aars]

    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    symbols_dir = os.path.join(TARGET, "r-txt")
    os.makedirs(symbols_dir, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-S", APP_RES]
    for _, res, _ in libraries:
        if res:
            command += ["-S", res]
    command += ["-A", ASSETS, "-I", FRAMEWORK, "-J", R_DIR, "--output-text-symbols", symbols_dir,
                "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(command, check=True)

    linked = read_symbols(os.path.join(symbols_dir, "R.txt"))
    packages = {}
    for package, _, r_txt in libraries:
        packages.setdefault(package, set()).update(read_symbols(r_txt))
    for package, names in packages.items():
        write_r(package, names, linked)

    config = os.path.join(TARGET, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w", encoding="utf-8") as h:
        h.write("android_merged_manifest=%s\n" % MANIFEST)
        h.write("android_merged_assets=%s\n" % ASSETS)
        h.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        h.write("android_custom_package=com.org.apssdc\n")


if __name__ == "__main__":
    main()
