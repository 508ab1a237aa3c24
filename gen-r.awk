# Writes a library's R.java from its own R.txt (names) with the ids aapt gave the app (first file).
# Usage: awk -v pkg=<package> -f gen-r.awk <app R.txt> <library R.txt>
FNR == NR { key = $2 " " $3; v = $4; for (i = 5; i <= NF; i++) v = v " " $i; val[key] = v; kind[key] = $1; next }
{
  key = $2 " " $3
  if (!(key in val)) next
  types[$2] = 1
  body[$2] = body[$2] sprintf("    public static %s %s = %s;\n", kind[key] == "int[]" ? "int[]" : "int", $3, kind[key] == "int[]" ? val[key] : val[key])
}
END {
  printf "package %s;\n\npublic final class R {\n", pkg
  for (t in types) printf "  public static final class %s {\n%s  }\n", t, body[t]
  print "}"
}
