#!/usr/bin/env bash
# Maintenance tool for the source list (not run by the build or CI).
# usage: build/classpath.sh BUILD_DIR
# Prepares BUILD_DIR as the Maven build does (AARs unpacked, R generated and compiled) and writes
# BUILD_DIR/cp.txt, the class path that build/grow-list.py compiles against. Rerun after pom.xml
# or src/main/res changes.
set -e
B=$(realpath -m "$1"); mkdir -p "$B"
cd "$(dirname "$0")/.."
mvn -q -B dependency:get -Dartifact=org.jetbrains.kotlin:kotlin-compiler:2.2.21 >/dev/null
mvn -q -B -Dbuild.dir="$B" generate-sources >"$B/gen.log" 2>&1 || { tail -30 "$B/gen.log"; exit 1; }
mvn -q -B -Dbuild.dir="$B" dependency:build-classpath -Dmdep.outputFile="$B/mvncp.txt" -Dmdep.includeScope=test >/dev/null
rm -rf "$B/rcls"; mkdir -p "$B/rcls"
javac -nowarn -d "$B/rcls" -cp "$B/classes" $(find "$B/generated-sources/r" -name "*.java")
echo "$B/rcls:$B/classes:$(tr ':' '\n' < "$B/mvncp.txt" | grep -v '\.aar$' | paste -sd:)" > "$B/cp.txt"
echo "ok: $B/cp.txt"
