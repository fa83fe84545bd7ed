#!/usr/bin/env bash
# Maintenance tool (not run by the build or CI): points imports and uses of renamed classes at
# their real names, keeping every other byte (see Rename.java). usage: rename.sh MAPFILE [--dry] PATH...
set -e
here="$(cd "$(dirname "$0")" && pwd)"
jp=~/.m2/repository/com/github/javaparser/javaparser-core/3.26.4/javaparser-core-3.26.4.jar
[ -f "$jp" ] || mvn -q -B dependency:get -Dartifact=com.github.javaparser:javaparser-core:3.26.4 >/dev/null
out=$(mktemp -d)
javac -nowarn -cp "$jp" -d "$out" "$here/Rename.java"
exec java -cp "$jp:$out" Rename "$@"
