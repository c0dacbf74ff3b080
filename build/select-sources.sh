#!/usr/bin/env bash
# Run by maven-antrun-plugin in generate-sources (see pom.xml), before android-res.sh.
# Copies src/main/java to target/src-main, the build's source directory, less the files named in
# build/held-out.txt (paths under src/main/java, one per line, '#' starts a comment): the
# first-commit files that don't compile yet stay where they are and out of the build.
# HELD_OUT=<file> names another list, for a trial build.
set -euo pipefail
BASEDIR=$(cd "${1:?basedir}" && pwd)
SRC=$BASEDIR/src/main/java
OUT=$BASEDIR/target/src-main
LIST=${HELD_OUT:-$BASEDIR/build/held-out.txt}
rm -rf "$OUT"; mkdir -p "$OUT"
(cd "$SRC" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) > "$OUT.all"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$LIST" | sort -u > "$OUT.held"
comm -23 "$OUT.all" "$OUT.held" > "$OUT.files"
(cd "$SRC" && tar cf - -T "$OUT.files") | (cd "$OUT" && tar xf -)
echo "select-sources: $(wc -l < "$OUT.files") files build, $(wc -l < "$OUT.held") held out"
