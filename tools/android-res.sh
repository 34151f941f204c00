#!/usr/bin/env bash
# Android resource steps for the Maven build (Debian's aapt v1 stands in for AGP/aapt2).
#   explode AAR_FILES_DIR OUT_DIR   unzip each .aar and fix the syntax only aapt2 accepts
#   aapt BASEDIR BUILD_DIR FRAMEWORK_RES MANIFEST   build R.java for the app and every library, and resources.ap_
set -euo pipefail
cmd=$1; shift
case "$cmd" in
explode)
  src=$1 out=$2
  mkdir -p "$out"
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    d="$out/$(basename "$f" .aar)"
    [ -d "$d" ] && continue
    mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
      find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
        -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g'
    fi
  done
  ;;
aapt)
  base=$1 build=$2 fw=$3 manifest=$4
  nav="$build/aapt/res-navigation"
  rm -rf "$nav" && mkdir -p "$nav/xml" "$nav/values"
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    if [ -d "$base/src/main/res/navigation" ]; then
      for g in "$base"/src/main/res/navigation/*.xml; do
        n=$(basename "$g" .xml)
        sed 's#"@id/#"@+id/#g' "$g" > "$nav/xml/$n.xml"
        echo "  <item name=\"$n\" type=\"navigation\">@xml/$n</item>"
      done
    fi
    echo '</resources>'
  } > "$nav/values/navigation.xml"
  args=(-S "$base/src/main/res" -S "$nav")
  pkgs=()
  for d in "$build"/aar/*/; do
    if [ -d "$d/res" ]; then args+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && pkgs+=("$p")
    fi
  done
  assets=()
  [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
  mkdir -p "$build/generated-sources/r"
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  aapt package -f -m --auto-add-overlay --no-crunch \
    --ignore-assets '!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:!navigation' \
    -M "$manifest" -I "$fw" "${args[@]}" "${assets[@]}" \
    --extra-packages "$extra" \
    -J "$build/generated-sources/r" -F "$build/resources.ap_"
  ;;
*) echo "usage: $0 explode|aapt ..." >&2; exit 2 ;;
esac
