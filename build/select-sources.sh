#!/usr/bin/env bash
# Run by maven-antrun-plugin in generate-sources (see pom.xml), before android-res.sh.
# Copies src/main/java to target/src-main and src/test/java to target/src-test, the build's source
# directories, less what build/held-out.txt names: the first-commit files that don't compile yet
# stay where they are and out of the build. Each line is a path under src/main/java; one ending
# in '/' holds out that whole folder, and the tests under the same folder of src/test/java.
# '#' starts a comment. HELD_OUT=<file> names another list, for a trial build.
set -euo pipefail
BASEDIR=$(cd "${1:?basedir}" && pwd)
LIST=${HELD_OUT:-$BASEDIR/build/held-out.txt}
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$LIST" | sort -u > "$BASEDIR/target/held-out.lines"
pick() { # $1 = source dir, $2 = output dir
  rm -rf "$2"; mkdir -p "$2"
  [ -d "$1" ] || return 0
  (cd "$1" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) |
    awk 'FNR == NR { if ($0 ~ /\/$/) dirs[$0] = 1; else files[$0] = 1; next }
         { if ($0 in files) next
           n = split($0, part, "/"); p = ""
           for (i = 1; i < n; i++) { p = p part[i] "/"; if (p in dirs) next }
           print }' "$BASEDIR/target/held-out.lines" - > "$2.files"
  (cd "$1" && tar cf - -T "$2.files") | (cd "$2" && tar xf -)
  echo "select-sources: $(wc -l < "$2.files") files from ${1#"$BASEDIR"/}"
}
pick "$BASEDIR/src/main/java" "$BASEDIR/target/src-main"
pick "$BASEDIR/src/test/java" "$BASEDIR/target/src-test"
