import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

/**
 * Rewrites copies of AAR res/ folders so that Debian's aapt (aapt1) linking against the
 * API 29 framework-res.apk accepts them.  Run with the JDK's single-file launcher:
 *   java tools/FixAarRes.java LIB_RES_ROOT FRAMEWORK_SYMBOLS_TXT
 * LIB_RES_ROOT holds one copied res/ folder per library; FRAMEWORK_SYMBOLS_TXT lists
 * "type/name" for every resource of framework-res.apk (from `aapt dump resources`).
 *
 * Rewrites (text-level, so formatting, escapes and xliff stay as they are):
 *  1. aapt2 shorthand <id name="x"/>               -> <item type="id" name="x"/>
 *  2. aapt2 <macro name="m">v</macro>               -> removed; every @macro/m replaced by v
 *  3. an attr listed twice in one declare-styleable -> second one removed (aapt2 tolerates it);
 *     <attr name="android:X" format=".."/> in a styleable -> format dropped (aapt1: "already defined")
 *  4. <attr name="android:X"/> in a declare-styleable, X unknown to API 29
 *                                                    -> <attr name="android_X" format=".."/>, a local
 *     attr, so R.styleable.Foo_android_X still exists (library code reads it, e.g. core's
 *     ColorStateListItem_android_lStar); it simply never gets a value from XML.
 *  5. android:X="..." XML attribute, X unknown     -> attribute dropped (e.g. android:lStar)
 *  6. <item name="android:X"> style item, X unknown -> item dropped
 *  8. "@id/x" in layouts etc. -> "@+id/x" (aapt1 rejects forward references to ids declared later)
 *  9. <dimen name="x">30%</dimen> -> <item name="x" type="dimen" format="fraction">30%</item>
 *  7. @android:color/X, X unknown (API 31+ system_* palette) -> #FF808080 (grey)
 * 10. @android:dimen/X, X unknown (API 31+ system_* dimens, e.g. widget corner radius) -> 16dp
 * Any other reference to an unknown framework resource is reported and fails the build.
 */
public class FixAarRes {
  static final String GREY = "#FF808080";
  static final Map<String, String> FORMAT = Map.of("lStar", "float");
  static final String ANY_FORMAT = "reference|string|integer|boolean|color|float|dimension|fraction";

  static Set<String> fw;
  static final Map<String, String> macros = new HashMap<>();
  static final Set<String> localAttrsDeclared = new HashSet<>();
  static final List<String> errors = new ArrayList<>();
  static final Map<String, Integer> counts = new TreeMap<>();

  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  static final Pattern ATTR = Pattern.compile("<attr\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*?)(/>|>.*?</attr>)", Pattern.DOTALL);
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern AT_ID = Pattern.compile("\"@id/");
  static final Pattern STYLE_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
  static final Pattern XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");
  static final Pattern FW_REF = Pattern.compile("([@?])android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");

  public static void main(String[] args) throws IOException {
    Path root = Paths.get(args[0]);
    fw = new HashSet<>(Files.readAllLines(Paths.get(args[1])));
    List<Path> files;
    try (Stream<Path> s = Files.walk(root)) {
      files = s.filter(p -> p.toString().endsWith(".xml")).sorted().toList();
    }
    for (Path p : files) {
      if (isValues(p)) {
        Matcher m = MACRO.matcher(read(p));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
    for (Path p : files) {
      String in = read(p);
      String s = in;
      if (isValues(p)) {
        s = count(MACRO, s, "macro definitions removed", m -> "");
        s = count(ID_TAG, s, "<id> tags rewritten", m -> "<item type=\"id\" name=\"" + m.group(1) + "\"/>");
        s = count(FRACTION_DIMEN, s, "fraction <dimen>s rewritten", m -> "<item name=\"" + m.group(1)
            + "\" type=\"dimen\" format=\"fraction\">" + m.group(2) + "</item>");
        s = STYLEABLE.matcher(s).replaceAll(m -> Matcher.quoteReplacement(m.group(1) + fixStyleable(m.group(2)) + m.group(3)));
        s = count(STYLE_ITEM, s, "unknown android: style items dropped", m -> fw.contains("attr/" + m.group(1)) ? m.group() : "");
      } else {
        s = count(XML_ATTR, s, "unknown android: XML attributes dropped", m -> fw.contains("attr/" + m.group(1)) ? m.group() : "");
        s = count(AT_ID, s, "forward @id/ references made @+id/", m -> "\"@+id/");
      }
      s = MACRO_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(expand(m.group(1), 0, p)));
      s = FW_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(fwRef(m, p)));
      if (!s.equals(in)) Files.writeString(p, s, StandardCharsets.UTF_8);
    }
    counts.forEach((k, v) -> System.out.println("FixAarRes: " + v + " " + k));
    if (!errors.isEmpty()) {
      errors.forEach(e -> System.err.println("FixAarRes: " + e));
      System.exit(1);
    }
  }

  static boolean isValues(Path p) {
    return p.getParent().getFileName().toString().startsWith("values");
  }

  static String read(Path p) throws IOException {
    return Files.readString(p, StandardCharsets.UTF_8);
  }

  interface Repl { String apply(Matcher m); }

  static String count(Pattern pat, String s, String what, Repl r) {
    Matcher m = pat.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String rep = r.apply(m);
      if (!rep.equals(m.group())) counts.merge(what, 1, Integer::sum);
      m.appendReplacement(sb, Matcher.quoteReplacement(rep));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static String fixStyleable(String body) {
    Set<String> seen = new HashSet<>();
    return count(ATTR, body, "styleable attrs fixed (duplicate or unknown android:)", m -> {
      String name = m.group(2);
      if (!seen.add(name)) return "";
      if (name.startsWith("android:") && (m.group(1) + m.group(3)).contains("format=")
          && m.group(4).equals("/>") && fw.contains("attr/" + name.substring(8))) {
        return "<attr name=\"" + name + "\"/>";  // a framework attr may not be re-declared with a format
      }
      if (name.startsWith("android:") && !fw.contains("attr/" + name.substring(8))) {
        String local = "android_" + name.substring(8);
        if (localAttrsDeclared.add(local)) {
          return "<attr name=\"" + local + "\" format=\"" + FORMAT.getOrDefault(name.substring(8), ANY_FORMAT) + "\"/>";
        }
        return "<attr name=\"" + local + "\"/>";
      }
      return m.group();
    });
  }

  static String expand(String name, int depth, Path p) {
    String v = macros.get(name);
    if (v == null || depth > 20) {
      errors.add("unknown macro @macro/" + name + " in " + p);
      return "@macro/" + name;
    }
    counts.merge("@macro references expanded", 1, Integer::sum);
    return MACRO_REF.matcher(v).replaceAll(m -> Matcher.quoteReplacement(expand(m.group(1), depth + 1, p)));
  }

  static String fwRef(MatchResult m, Path p) {
    String type = m.group(2) == null ? "attr" : m.group(2);
    String name = m.group(3);
    if (fw.contains(type + "/" + name)) return m.group();
    if (m.group(1).equals("@") && type.equals("color")) {
      counts.merge("unknown @android:color refs greyed", 1, Integer::sum);
      return GREY;
    }
    if (m.group(1).equals("@") && type.equals("dimen")) {
      counts.merge("unknown @android:dimen refs set to 16dp", 1, Integer::sum);
      return "16dp";
    }
    errors.add("reference to " + m.group() + " (not in API 29 framework-res) in " + p);
    return m.group();
  }
}
