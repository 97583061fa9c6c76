#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources).
#   build/android-res.sh <project basedir> <build dir (target)> <extra app R packages, ':'-separated>
# 1. unpacks every AAR that maven-dependency-plugin copied to <target>/aar-files/ into <target>/aars/<name>/
# 2. extracts each AAR's classes.jar and libs/*.jar into <target>/classes (so they are on the compile and test class path)
# 3. runs Debian's aapt (v1): R.java for the app package, the extra app packages and every library package that
#    has resources -> <target>/generated-sources/aapt ; binary resources apk -> <target>/resources.ap_
set -euo pipefail
base=$1
target=$2
app_extra=${3:-}
aar_files="$target/aar-files"
aars="$target/aars"
classes="$target/classes"
gen="$target/generated-sources/aapt"
apk="$target/resources.ap_"
fw="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
manifest="$base/src/main/AndroidManifest.xml"

command -v aapt >/dev/null 2>&1 || { echo "android-res.sh: 'aapt' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$fw" ] || { echo "android-res.sh: $fw not found (apt-get install android-framework-res)" >&2; exit 1; }

command -v unzip >/dev/null 2>&1 || { echo "android-res.sh: 'unzip' not found (apt-get install unzip)" >&2; exit 1; }
extract() { # extract <zip> <dir>
  mkdir -p "$2"
  unzip -q -o "$1" -d "$2"
}

aapt1_compat() { # rewrite AAPT2-only syntax in an unpacked AAR's values XML into what aapt v1 accepts
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id(\s+name="[^"]*")\s*/>}{<item type="id"$1/>}g;                        # <id name=x/> -> <item type="id" .../>
    s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?\bname="android:)}{$1$2}g;      # no format= on android: attrs
    s{(<attr\b[^>]*?\bname="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
  '
  # aapt v1 rejects forward references to ids that are declared later in the same file: declare at every use
  find "$1/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
}

uses_support_lib() { # does an unpacked AAR still reference the pre-AndroidX support library?
  # (not "unzip | grep -q": with pipefail the SIGPIPE of unzip would make it false)
  { [ -f "$1/classes.jar" ] && grep -a -q 'android/support/' < <(unzip -p "$1/classes.jar" '*.class' 2>/dev/null); } ||
    grep -r -q -l 'android\.support\.' "$1/res" "$1/AndroidManifest.xml" 2>/dev/null
}

# the compilers read target/src-main, which maven-resources-plugin fills next: drop what an earlier build copied
rm -rf "$target/src-main"

# 1 + 2
mkdir -p "$aars" "$classes"
shopt -s nullglob
jetify_args=()
for f in "$aar_files"/*.aar; do
  name=$(basename "$f" .aar)
  d="$aars/$name"
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"
    extract "$f" "$d"
    case "$name" in
      androidx.*|com.google.android.material.*) ;;   # AndroidX itself: never jetify
      *) if uses_support_lib "$d"; then jetify_args+=("$f" "$target/jetified/$name.aar"); fi ;;
    esac
    touch "$d/.unpacked"
  fi
done
if [ ${#jetify_args[@]} -gt 0 ]; then
  mkdir -p "$target/jetified"
  java -cp "$target/tools/jetifier/*" "$base/build/Jetify.java" "${jetify_args[@]}"
  for ((i = 0; i < ${#jetify_args[@]}; i += 2)); do
    name=$(basename "${jetify_args[i]}" .aar)
    rm -rf "$aars/$name"
    extract "${jetify_args[i+1]}" "$aars/$name"
    touch "$aars/$name/.unpacked"
  done
fi
for d in "$aars"/*/; do
  d=${d%/}
  if [ ! -f "$d/.aapt1" ]; then aapt1_compat "$d"; touch "$d/.aapt1"; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && extract "$j" "$classes"
  done
done
rm -f "$classes/META-INF/MANIFEST.MF"

# 3
manifest_package() { # first package="..." attribute of a manifest
  grep -o '[[:space:]]package="[^"]*"' "$1" | head -1 | cut -d'"' -f2
}
app_pkg=$(manifest_package "$manifest")
# the app's res gets the same rewrites, in a copy
rm -rf "$target/app-res" && mkdir -p "$target/app-res"
[ -d "$base/src/main/res" ] && cp -r "$base/src/main/res" "$target/app-res/res"
aapt1_compat "$target/app-res"
res_args=(-S "$target/app-res/res")   # the first -S wins on conflicts: app res before library res
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args+=(-A "$base/src/main/assets")
pkgs=()
for d in "$aars"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    pkg=$(manifest_package "$d/AndroidManifest.xml")
    [ -n "$pkg" ] || { echo "android-res.sh: no package in $d/AndroidManifest.xml" >&2; exit 1; }
    res_args+=(-S "$d/res")
    pkgs+=("$pkg")
  fi
done
extra=$( { printf '%s\n' ${pkgs[@]+"${pkgs[@]}"}; tr ':' '\n' <<<"$app_extra"; } | grep -v -x -e '' -e "$app_pkg" | sort -u | paste -sd: -)

rm -rf "$gen"
mkdir -p "$gen"


aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$manifest" \
  -I "$fw" \
  "${res_args[@]}" \
  ${asset_args[@]+"${asset_args[@]}"} \
  -J "$gen" \
  --extra-packages "$extra" \
  -F "$apk"
