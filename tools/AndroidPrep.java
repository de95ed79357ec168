// Run by Maven (exec-maven-plugin, phase generate-sources) from the project root as
//   java tools/AndroidPrep.java        (JDK 11+ single-file launch: no compile step, no deps)
// after dependency:build-classpath wrote target/aars-main.txt and target/aars-all.txt.
//  0. copies src/main/java and stubs/sdk into target/generated-sources/app, leaving out every file that
//     tools/not-compiled.txt names (glob patterns relative to src/main/java; the build compiles that copy)
//  1. unzips every resolved AAR into target/aars/NAME/
//  2. unzips its classes.jar (+ libs/*.jar) into target/classes (test-only AARs: target/test-classes),
//     which Maven puts on the compile and test class paths
//  3. patches the AAR res/ for aapt v1 + the API 29 framework-res.apk (see fixRes)
//  4. runs aapt: src/main/res + AAR res/ -> target/resources.ap_ (Robolectric reads it through
//     com/android/tools/test_config.properties) and R.java for the app package and each library
//     package that has resources (target/generated-sources/r)
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Every path is resolved against the working directory, so the tool only works when run from the
 * project root. The aapt call at the end needs both the -S folders and the package list that the
 * AAR loop gathers.
 */
public class AndroidPrep {
    /**
     * fixRes deletes every resource folder ending in -vN with N above this value, so it must match
     * the API level of the framework-res.apk given to aapt with -I.
     */
    static final int FRAMEWORK_API = 29;   // Debian's android-framework-res is Android 10
    /**
     * The ANDROID_FRAMEWORK_RES environment variable replaces the default path. The file is never
     * checked here and is only passed to aapt.
     */
    static final String FRAMEWORK = System.getenv().getOrDefault("ANDROID_FRAMEWORK_RES",
            "/usr/share/android-framework-res/framework-res.apk");

    public static void main(String[] args) throws Exception {
        Path t = Paths.get("target"), aars = t.resolve("aars"), gen = t.resolve("generated-sources/r");
        copySources(t.resolve("generated-sources/app"));
        // Cleared first so that folders of AARs no longer resolved and R.java files of dropped
        // packages do not linger; target/classes is not cleared, so classes unzipped on an earlier
        // run stay there.
        deleteTree(aars);
        deleteTree(gen);
        Files.createDirectories(gen);
        // Both files hold one line of paths joined by the path separator. An AAR counts as main
        // only when the exact same path string also appears in aars-main.txt.
        List<String> main = readList(t.resolve("aars-main.txt")), all = readList(t.resolve("aars-all.txt"));
        // aapt v1 lets the first -S folder that defines a resource win, so src/main/res overrides
        // every AAR, and earlier AARs override later ones. --auto-add-overlay lets later folders
        // still add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res"));
        List<String> pkgs = new ArrayList<>();
        for (String aar : all) {                  // Maven order = pom order: consumers before deps
            String name = Paths.get(aar).getFileName().toString().replaceFirst("\\.aar$", "");
            Path d = aars.resolve(name);
            unzip(Paths.get(aar), d, e -> e.equals("classes.jar") || e.startsWith("libs/")
                    || e.startsWith("res/") || e.equals("AndroidManifest.xml") || e.equals("R.txt"));
            boolean isMain = main.contains(aar);
            Path out = t.resolve(isMain ? "classes" : "test-classes");
            List<Path> jars = new ArrayList<>();
            if (Files.exists(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
            if (Files.isDirectory(d.resolve("libs")))
                try (Stream<Path> s = Files.list(d.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            // All jars unzip into one tree with REPLACE_EXISTING, so when two AARs hold the same
            // class file, the one later in aars-all.txt is kept.
            for (Path j : jars) unzip(j, out, e -> !e.equals("META-INF/MANIFEST.MF"));
            if (!isMain) continue;                // test AARs: classes only
            if (Files.isDirectory(d.resolve("res"))) {
                fixRes(d.resolve("res"));
                cmd.add("-S");
                cmd.add(d.resolve("res").toString());
            }
            Path rtxt = d.resolve("R.txt");
            // A non-empty R.txt marks a library that needs its own R class; its package is the
            // first package="..." in the AAR manifest.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(d.resolve("AndroidManifest.xml")));
                if (m.find()) pkgs.add(m.group(1));
            }
        }
        pkgs.add("co.ixbenia.sdk");               // the captcha SDK's CaptchaActivity reads co.ixbenia.sdk.R
        if (Files.isDirectory(Paths.get("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));
        // aapt writes one more R.java with the same ids under -J for each colon-separated package.
        if (!pkgs.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", pkgs)));
        cmd.addAll(List.of("-J", gen.toString(), "-F", t.resolve("resources.ap_").toString()));
        System.out.println("[android-prep] " + String.join(" ", cmd));
        // inheritIO sends aapt's output to the Maven log; a non-zero exit turns into an exception,
        // which fails the build.
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
    }

    /** The compiled sources: src/main/java less tools/not-compiled.txt, plus the stand-ins in stubs/sdk. */
    static void copySources(Path dest) throws IOException {
        deleteTree(dest);
        List<PathMatcher> out = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("tools/not-compiled.txt"))) {
            String g = line.replaceFirst("#.*", "").trim();
            if (!g.isEmpty()) out.add(FileSystems.getDefault().getPathMatcher("glob:" + g));
        }
        int skipped = 0;
        for (Path root : List.of(Paths.get("src/main/java"), Paths.get("stubs/sdk"))) {
            if (!Files.isDirectory(root)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                Path rel = root.relativize(f);
                // Only the src/main/java root is filtered. stubs/sdk is copied second, so a file
                // there with the same relative path replaces the app's copy.
                if (root.endsWith("java") && out.stream().anyMatch(m -> m.matches(rel))) { skipped++; continue; }
                Path to = dest.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        System.out.println("[android-prep] sources copied; left out (tools/not-compiled.txt): " + skipped);
    }

    /** Makes modern AAR resources acceptable to aapt v1 linked against the API 29 framework. */
    static void fixRes(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        Pattern api = Pattern.compile(".*-v(\\d+)$");
        for (Path dir : dirs) {                   // values-v31, drawable-v33 ...: need a newer framework
            Matcher m = api.matcher(dir.getFileName().toString());
            // Only a trailing -vN counts. values-v31 and values-night-v33 are deleted because 31
            // and 33 exceed 29, while drawable-v21 and values-v29 stay.
            if (m.matches() && Integer.parseInt(m.group(1)) > FRAMEWORK_API) deleteTree(dir);
        }
        List<Path> xml;
        try (Stream<Path> s = Files.walk(res)) {
            xml = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // <macro> (aapt2 only): collect, then inline @macro/NAME everywhere (values may nest)
        Map<String, String> macros = new HashMap<>();
        // Definitions are gathered from every XML file in this res folder before any file is
        // rewritten, so a use can name a macro defined in another file. For a name defined twice,
        // the last file read wins.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
        for (Path p : xml) {
            Matcher m = macro.matcher(read(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        Pattern styleable = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
        Pattern attr = Pattern.compile("\\s*<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
        for (Path p : xml) {
            String s = read(p), o = s;
            if (!macros.isEmpty() && s.contains("@macro/")) {
                s = macro.matcher(s).replaceAll("");
                // Each pass expands one level, so a macro whose value names another macro is
                // expanded on the next pass. Unknown names are left as written, and the cap of ten
                // passes stops a cycle from looping forever.
                for (int i = 0; i < 10 && s.contains("@macro/"); i++)
                    s = use.matcher(s).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            } else if (s.contains("<macro ")) {
                s = macro.matcher(s).replaceAll("");
            }
            // Only values folders (values, values-de, ...) get the value rewrites. Every other XML
            // file, for example in layout, only has "@id/ turned into "@+id/.
            if (p.getParent().getFileName().toString().startsWith("values")) {
                // <id name="x"/>  ->  <item type="id" name="x"/>   (aapt v1: "Found tag id where item is expected")
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // <dimen>30%</dimen>: aapt v1 "Fraction types not allowed"
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // format="..." on a framework attr inside a styleable ("has already been defined")
                s = s.replaceAll("<attr format=\"[^\"]*\" name=\"android:([^\"]+)\"", "<attr name=\"android:$1\"");
                // The same rewrite as the line above, for the opposite attribute order.
                s = s.replaceAll("<attr name=\"android:([^\"]+)\" format=\"[^\"]*\"", "<attr name=\"android:$1\"");
                // android:lStar is API 31: a local attr keeps R.styleable.ColorStateListItem_android_lStar
                s = s.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
                // the same attr twice in one declare-styleable (aapt2 tolerates it, aapt v1 does not)
                s = styleable.matcher(s).replaceAll(r -> {
                    // seen holds the attr names kept so far in this one declare-styleable. For
                    // example, for attrs a, b, a in that order the body keeps a and b, and the
                    // second a is dropped along with the whitespace before it, which \s* matched.
                    Set<String> seen = new HashSet<>();
                    StringBuilder body = new StringBuilder();
                    Matcher am = attr.matcher(r.group(2));
                    int last = 0;
                    while (am.find()) {
                        body.append(r.group(2), last, am.start());
                        if (seen.add(am.group(1))) body.append(am.group());
                        last = am.end();
                    }
                    // Text after the last attr, such as a trailing comment or indentation, is kept
                    // unchanged.
                    body.append(r.group(2).substring(last));
                    // quoteReplacement keeps any $ or \ in the rebuilt XML from being read as
                    // group references.
                    return Matcher.quoteReplacement(r.group(1) + body + r.group(3));
                });
            }
            else s = s.replace("\"@id/", "\"@+id/");   // forward @id refs in layouts: aapt v1 wants @+id
            // Files are rewritten only when something changed, so files left alone keep their
            // timestamps.
            if (!s.equals(o)) Files.writeString(p, s);
        }
    }

    static void unzip(Path zip, Path dest, Predicate<String> want) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !want.test(e.getName())) continue;
                // Entries whose normalized path falls outside dest are skipped rather than
                // written. Parent folders are created from each file path, since directory entries
                // are ignored.
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static List<String> readList(Path p) throws IOException {
        // trim removes the trailing newline before the split, and empty pieces, such as from a
        // doubled separator, are dropped.
        return Arrays.stream(read(p).trim().split(File.pathSeparator)).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts children before their parent folders, so each folder is
            // empty when it is deleted. A path that does not exist is a no-op.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
