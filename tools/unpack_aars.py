#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied: each into <out>/<artifactId>/, and the classes of all but
the excluded ones (their classes.jar and libs/*.jar, with the Kotlin module files) into <classes>, so one module hands them on.

usage: unpack_aars.py <dir of .aar files> <out> <classes> [excluded artifactId ...]
"""
import os, shutil, sys, zipfile

src, out, classes, excluded = sys.argv[1], sys.argv[2], sys.argv[3], set(sys.argv[4:])
os.makedirs(classes, exist_ok=True)
for name in sorted(os.listdir(src)):
    if not name.endswith(".aar"):
        continue
    artifact = name[:-4]
    dest = os.path.join(out, artifact)
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(os.path.join(src, name)) as aar:
        aar.extractall(dest)
    if artifact in excluded:
        continue
    jars = [os.path.join(dest, "classes.jar")]
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if n != "META-INF/MANIFEST.MF"])
