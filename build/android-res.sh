#!/usr/bin/env bash
# Run by maven-antrun-plugin in generate-sources (see pom.xml). Inputs:
#   target/aars/       every compile/runtime .aar, copied by maven-dependency-plugin (repository layout)
#   target/test-aars/  .aar files that only tests need (e.g. androidx.test:monitor from Robolectric)
# Outputs:
#   target/classes/                  classes.jar + libs/*.jar of each compile AAR, unzipped
#   target/test-classes/             the same for test-only AARs
#   target/generated-sources/aapt/   R.java for the app package and for every library package
#   target/resources.ap_             resource apk (resources.arsc + compiled xml) for Robolectric
#   target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
BASEDIR=$(cd "${1:?basedir}" && pwd)
T=$BASEDIR/target
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
RES=$BASEDIR/src/main/res
ASSETS=$BASEDIR/src/main/assets
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
# the app's own modules: each gets the whole app R, as a merged app build gives it
OWN_PACKAGES=com.ellerix.chatart:com.ellerix.core:com.ellerix.uicore:com.ellerix.snapsolve:com.ellerix.feedback:com.ellerix.other_login:com.ellerix.phone_autho:com.ellerix.push:com.selrinor.aipicture:smb.z.widget:smb.z.swipe:smb.z.share:smb.z.feedback:smb.z.tts:smb.kang.base:smb.z.base

command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/aapt" "$T/aar-res"

# 0. unzip each .aar next to itself (x.aar -> x/), only when new or changed
unpack_aars() { # $1 = dir holding .aar files
  [ -d "$1" ] || return 0
  find "$1" -name '*.aar' -print0 | while IFS= read -r -d '' aar; do
    d=${aar%.aar}
    if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"; touch "$d/.unpacked"
    fi
  done
}
unpack_aars "$T/aars"
unpack_aars "$T/test-aars"

# 1. classes of every AAR onto the classpath (unzip into the output dirs Maven already uses)
unzip_classes() { # $1 = unpacked-aars dir, $2 = destination
  [ -d "$1" ] || return 0
  find "$1" \( -name classes.jar -o -path '*/libs/*.jar' \) -print0 | sort -z |
    while IFS= read -r -d '' jar; do
      unzip -qo "$jar" -d "$2"
    done
}
unzip_classes "$T/aars" "$T/classes"
unzip_classes "$T/test-aars" "$T/test-classes"

# 2. library resource dirs and packages
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
extra=()
declare -A rtxt
sargs=(-S "$RES")
while IFS= read -r -d '' man; do
  dir=$(dirname "$man")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$man" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    rel=${dir#"$T/aars/"}
    out="$T/aar-res/${rel//\//_}"
    rm -rf "$out"; cp -r "$dir/res" "$out"
    # Rewrite the copy for Debian's aapt (aapt1) and its API-29 framework-res.apk:
    # a) qualifier dirs for API 30+ (values-v31, drawable-night-v31, ...) use framework attrs
    #    framework-res.apk lacks (android:windowSplashScreen*, ...) -> drop them
    find "$out" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
      -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
    # b) <id name="x"/> is aapt2-only syntax -> <item name="x" type="id"/>
    # c) android:lStar (API 31): inside a declare-styleable it becomes a local attr
    #    "android_lStar", which keeps the field R.styleable.<Styleable>_android_lStar that
    #    androidx.core reads (deleting the attr gives NoSuchFieldError at run time);
    #    android:lStar="..." values are dropped
    # d) <attr format="x" name="android:y"/> (re-declaring a framework attr's format) is
    #    "already defined" for aapt1 -> drop the format
    grep -rlE '<id name=|android:lStar|<attr format="[^"]*" name="android:' "$out" 2>/dev/null | xargs -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#[[:space:]]*android:lStar="[^"]*"##g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"[[:space:]]*/>#<attr name="\1"/>#g' || true
    # e) <dimen name="x">30%</dimen> (a fraction) is rejected -> typed <item>
    grep -rlE '<dimen name="[^"]+">[-0-9.]+%p?</dimen>' "$out" 2>/dev/null | xargs -r sed -i -E \
      's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' || true
    # f) a forward reference "@id/x" to an id declared later in the file with "@+id/x" is an
    #    error -> "@+id/" for every id reference outside values*/
    find "$out" -mindepth 2 -name '*.xml' ! -path '*/values*/*' -exec grep -l '"@id/' {} + 2>/dev/null |
      xargs -r sed -i 's#"@id/#"@+id/#g' || true
    # g) <macro name="m">value</macro> and "@macro/m" are aapt2-only -> substitute the values
    if grep -rqE '<macro name=' "$out"; then
      grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$out" |
        sed -E -e 's/[\\&|]/\\&/g' -e 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1([^A-Za-z0-9_])|\2\\1|g#' > "$T/aar-res/macros.sed"
      for _ in 1 2; do grep -rl '@macro/' "$out" | xargs -r sed -i -E -f "$T/aar-res/macros.sed" || true; done
      grep -rl '<macro name=' "$out" | xargs -r sed -i -E '/<macro name=/d' || true
    fi
    sargs+=(-S "$out")
  fi
  if [ -s "$dir/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ]; then
    extra+=("$pkg")
    rtxt["$pkg"]="${rtxt[$pkg]:-} $dir/R.txt"
  fi
done < <(find "$T/aars" -name AndroidManifest.xml -print0 | sort -z)

# 3. the app's R.java + resource apk
assets=()
[ -d "$ASSETS" ] && assets=(-A "$ASSETS")
GEN=$T/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay --extra-packages "$OWN_PACKAGES" \
  -M "$MANIFEST" "${sargs[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  -F "$T/resources.ap_"

# 4. an R class for each library package, holding only the symbols of that library's R.txt
#    with the app's final ids (aapt's own --extra-packages would copy the whole app R into
#    every package: 41 x 50k lines for 40 libraries, 4x the javac time)
app_r=$GEN/${app_pkg//.//}/R.java
awk '/public static final class [a-z_]+ *\{/ { t = $5; next }
     /public static final int\[\] / { n = $5; d = $0; arr = 1; if ($0 ~ /};/) { print t " " n "\t" d; arr = 0 }; next }
     arr { d = d " " $0; if ($0 ~ /};/) { gsub(/[ \t]+/, " ", d); print t " " n "\t" d; arr = 0 }; next }
     /public static final int / { split($5, a, "="); print t " " a[1] "\t" $0 }' "$app_r" > "$T/aar-res/symbols.tsv"
for pkg in "${!rtxt[@]}"; do
  mkdir -p "$GEN/${pkg//.//}"
  # shellcheck disable=SC2086
  awk -F'\t' -v pkg="$pkg" '
    FNR == NR { sym[$1] = $2; next }
    { k = $2 " " $3; if ((k in sym) && !(k in seen)) { seen[k] = 1; body[$2] = body[$2] "    " sym[k] "\n" } }
    END { print "package " pkg ";\n\npublic final class R {"
          for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
          print "}" }' "$T/aar-res/symbols.tsv" FS=' ' ${rtxt[$pkg]} > "$GEN/${pkg//.//}/R.java"
done

# 5. tell Robolectric where the resources are (only android_resource_apk is required: the
#    manifest, application class and resources are all read from the apk)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$app_pkg
EOF
echo "android-res: R.java for $app_pkg and ${#rtxt[@]} library packages"
