// Build step run by Maven (exec-maven-plugin) in generate-sources; see README "Build".
// 1. copies src/main/java, less the files listed in out-list.txt, and stubs/ to target/src-in (what the compilers read);
// 2. unpacks each AAR's classes into target/classes (test-scope AARs into target/test-classes);
// 3. copies each AAR's resources to target/aar-res, rewritten so that Debian's aapt (v1) reads them;
// 4. writes the quiz's question bank target/assets/lorrevel.db from src/main/db/lorrevel.txt (with sqlite-jdbc);
//    runs aapt once over the app's and the libraries' resources and assets: the resource package target/app.ap_ and R.txt;
// 5. writes the R classes from R.txt: the app's, one per app package that imports an R, one per library;
// 6. writes Robolectric's test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All methods are static and share base, target, frameworkAttrs and macros, which main sets or
 * fills before anything reads them, so the call order in main is required.
 */
public class Prepare {
    /**
     * Package of the app's own R class and of Robolectric's custom package; a library whose
     * manifest declares this package gets no R of its own.
     */
    static final String APP_PACKAGE = "uk.co.peldaria.qiblafinder.prayertimes";
    /** Packages under which the app's own code imports an aapt-made R (all over the one resource table). */
    static final String[] APP_R_PACKAGES = {
        "com.lorrevel", "com.mironor", "com.welrotro", "com.utils", "com.github.lanvotor"
    };
    /**
     * Read twice: dumped once for the framework's attribute names, and passed to aapt as the -I
     * include when packaging.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * base is args[0] made absolute, and target is base/target; every path used later is resolved
     * from these two.
     */
    static Path base, target;
    /**
     * Names of the framework's android:attr resources; copyResource drops any android: attribute
     * or item not listed here, so an empty set would strip all of them.
     */
    static Set<String> frameworkAttrs = new HashSet<>();
    /**
     * Macro name to raw value, taken from every main AAR; put overwrites, so for a duplicate name
     * the AAR read last wins.
     */
    static Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // args[0] is required; with no argument this throws before any file is touched.
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        copySources();
        List<String> main = readList(target.resolve("aars-main.txt"));
        List<String> test = readList(target.resolve("aars-test.txt"));
        // An AAR listed for both main and test is unpacked only into target/classes.
        test.removeAll(main);
        // Must run before any resource is copied, since copyResource filters against
        // frameworkAttrs.
        readFrameworkAttrs();
        Path resRoot = target.resolve("aar-res");
        deleteTree(resRoot);
        List<Path> libRes = new ArrayList<>();
        Map<String, Set<String>> libSymbols = new LinkedHashMap<>();
        // All macros are collected in a pass of their own, so an @macro reference in one AAR can
        // resolve to a macro defined in an AAR read later.
        for (String aar : main) collectMacros(Paths.get(aar));
        int n = 0;
        for (String aar : main) {
            // Each AAR gets a numbered folder (aar-res/0, aar-res/1, ...), so files with the same
            // path in two libraries do not overwrite each other; n advances even for AARs without
            // resources.
            Path out = resRoot.resolve(String.valueOf(n++));
            unpackAar(Paths.get(aar), target.resolve("classes"), out, libSymbols);
            if (Files.isDirectory(out.resolve("res"))) libRes.add(out.resolve("res"));
        }
        // Null resOut and libSymbols make unpackAar copy only classes: test AARs add no resources
        // and no R classes.
        for (String aar : test) unpackAar(Paths.get(aar), target.resolve("test-classes"), null, null);
        // Must precede runAapt, which packages target/assets, where this database is written.
        makeQuestionBank();
        runAapt(libRes);
        // Needs the R.txt that runAapt has just written.
        writeRClasses(libSymbols);
        writeTestConfig();
    }

    static List<String> readList(Path file) throws IOException {
        // A missing or blank file yields an empty list, mutable so that main can call removeAll on
        // it.
        if (!Files.exists(file)) return new ArrayList<>();
        String s = Files.readString(file).trim();
        if (s.isEmpty()) return new ArrayList<>();
        // Entries are joined with the platform path separator, for example a:b:c on Unix gives
        // three paths.
        return new ArrayList<>(Arrays.asList(s.split(File.pathSeparator)));
    }

    static void copySources() throws IOException {
        // Holds paths relative to src/main/java with forward slashes, one per non-blank line of
        // out-list.txt.
        Set<String> out = new HashSet<>();
        Path list = base.resolve("out-list.txt");
        if (Files.exists(list))
            for (String line : Files.readAllLines(list)) {
                line = line.trim();
                if (!line.isEmpty()) out.add(line);
            }
        Path dst = target.resolve("src-in");
        deleteTree(dst);
        // stubs is copied after src/main/java without REPLACE_EXISTING, so a stub at the same
        // relative path as a copied source file makes Files.copy throw.
        for (Path src : List.of(base.resolve("src/main/java"), base.resolve("stubs"))) {
            if (!Files.isDirectory(src)) continue;
            try (Stream<Path> files = Files.walk(src)) {
                for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    // Separators become '/' so the path matches out-list entries whatever the
                    // platform separator is.
                    String rel = src.relativize(p).toString().replace(File.separatorChar, '/');
                    // The exclusion list applies only to src/main/java; every stub is copied.
                    if (!src.endsWith("stubs") && out.contains(rel)) continue;
                    Path d = dst.resolve(rel);
                    Files.createDirectories(d.getParent());
                    Files.copy(p, d);
                }
            }
        }
    }

    static void readFrameworkAttrs() throws Exception {
        // stderr is merged into stdout so one reader drains both; the exit code is not checked.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // A line containing "spec resource 0x… android:attr/name" yields name.
        Pattern attr = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = attr.matcher(line);
                if (m.find()) frameworkAttrs.add(m.group(1));
            }
        }
        // Waited on only after all output has been read, so the process cannot stall on a full
        // pipe.
        p.waitFor();
    }

    /**
     * Matches only a macro whose value holds no '<'; the value is kept as written, untrimmed.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    static void collectMacros(Path aar) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                // Only XML under res/values* folders, qualified ones such as values-v21 included,
                // can define macros.
                if (!e.getName().startsWith("res/values") || !e.getName().endsWith(".xml")) continue;
                String text = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                Matcher m = MACRO.matcher(text);
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
        }
    }

    static void unpackAar(Path aar, Path classes, Path resOut, Map<String, Set<String>> libSymbols) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            // Stays null if the manifest has no package attribute; the AAR then contributes no
            // symbols.
            String pkg = null;
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    unpackJar(zip.getInputStream(e), classes);
                } else if (name.equals("AndroidManifest.xml")) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                } else if (resOut != null && name.startsWith("res/")) {
                    copyResource(name, zip.getInputStream(e).readAllBytes(), resOut);
                }
            }
            // Read after the entry loop, because the package from the manifest is needed first.
            ZipEntry rtxt = zip.getEntry("R.txt");
            if (libSymbols != null && pkg != null && rtxt != null) {
                // Two AARs with the same package share one set, so the symbols are their union.
                Set<String> symbols = libSymbols.computeIfAbsent(pkg, k -> new LinkedHashSet<>());
                for (String line : new String(zip.getInputStream(rtxt).readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                    // "int drawable icon 0x7f…" gives "drawable icon" and "int[] styleable Foo { …
                    // }" gives "styleable Foo"; lines with fewer than three fields are skipped.
                    String[] f = line.trim().split(" ");
                    if (f.length >= 3) symbols.add(f[1] + " " + f[2]);
                }
            }
        }
    }

    static void unpackJar(InputStream in, Path dir) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String name = e.getName();
            // Directories, the jar manifest and .SF/.RSA signature files are not copied.
            if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith(".SF") || name.endsWith(".RSA")) continue;
            Path d = dir.resolve(name);
            Files.createDirectories(d.getParent());
            // With REPLACE_EXISTING, a class present in two jars ends up as the copy unpacked
            // last.
            Files.copy(jar, d, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * For "values-v31" or "drawable-night-v30", group 1 is the API level; requiring '-' or the end
     * after the digits keeps the whole number.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * One android:name="…" attribute with its leading whitespace, so removing it leaves no gap.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
    /**
     * An <item name="android:…"> that is either self-closing or has a body; DOTALL lets the body
     * span lines and the reluctant .*? stops at the first </item>.
     */
    static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item name=\"android:(\\w+)\"(?:[^>]*/>|[^>]*>.*?</item>)", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/(\\w+)");
    /**
     * Group 1 and group 3 are the other attributes before and after the name, and group 4 is "/"
     * when the element is self-closing.
     */
    static final Pattern ANDROID_STYLEABLE_ATTR = Pattern.compile("<attr ([^>]*?)name=\"android:(\\w+)\"([^>]*?)(/?)>");

    /** aapt v1 reads neither today's newer resource syntax nor attributes later than its framework (API 29). */
    static void copyResource(String name, byte[] data, Path resOut) throws IOException {
        // The folder is the second path segment: "res/values-v21/styles.xml" gives "values-v21".
        String folder = name.split("/")[1];
        Matcher v = VERSION.matcher(folder);
        // Folders qualified for API 30 or above are skipped whole: values-v31 gives 31, which is
        // not copied, while values-v21 is kept.
        if (v.find() && Integer.parseInt(v.group(1)) >= 30) return;
        if (name.endsWith(".xml")) {
            String text = new String(data, StandardCharsets.UTF_8);
            if (folder.startsWith("values")) {
                // <id name="x"> becomes <item type="id" name="x">, with the closing tag rewritten
                // to match.
                text = text.replaceAll("<id name=", "<item type=\"id\" name=").replace("</id>", "</item>");
                // Macro definitions are removed; their values are inlined into references further
                // down.
                text = MACRO.matcher(text).replaceAll("");
                // A dimen whose value ends in %, such as <dimen name="x">50%</dimen>, becomes a
                // plain item of type dimen with the same value.
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                // Theme or style items that name an android attribute unknown to the framework are
                // dropped together with their body.
                text = replaceAll(ANDROID_ITEM, text, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
                // A known framework attribute keeps its reference but loses any format; an unknown
                // one, such as android:foo, becomes a local attr android_foo with format float,
                // and its other attributes are dropped.
                text = replaceAll(ANDROID_STYLEABLE_ATTR, text, m -> frameworkAttrs.contains(m.group(2))
                        ? "<attr name=\"android:" + m.group(2) + "\"" + (m.group(1) + m.group(3)).replaceAll("\\s*format=\"[^\"]*\"", "") + m.group(4) + ">"
                        : "<attr name=\"android_" + m.group(2) + "\" format=\"float\"" + m.group(4) + ">");
            } else {
                // @id/ becomes @+id/, so an id that is referenced but not declared elsewhere is
                // still created.
                text = text.replace("\"@id/", "\"@+id/");
                // In layouts and other non-values XML, android: attributes unknown to the
                // framework are removed.
                text = replaceAll(ANDROID_ATTR, text, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
            }
            // Runs for every XML file; a reference to a macro that was never collected is left as
            // written.
            text = replaceAll(MACRO_REF, text, m -> macros.getOrDefault(m.group(1), m.group()));
            data = text.getBytes(StandardCharsets.UTF_8);
        }
        // Files that are not XML, such as images, are written byte for byte.
        Path d = resOut.resolve(name);
        Files.createDirectories(d.getParent());
        Files.write(d, data);
    }

    interface Replacer { String apply(Matcher m); }

    /**
     * quoteReplacement makes the computed text literal, so a '$' or '\' in, say, a macro value is
     * not read as a group reference.
     */
    static String replaceAll(Pattern p, String text, Replacer r) {
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(r.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * The asset that Room copies on the quiz's first start (QuestionDatabase.createFromAsset): table
     * islamic_questions as QuestionDatabase_Impl creates it, user_version 2 (its schema version), one
     * row per question line of the readable source, ids in file order.
     */
    static void makeQuestionBank() throws Exception {
        // The old database is deleted, so each build starts from an empty file.
        Path db = target.resolve("assets/lorrevel.db");
        Files.createDirectories(db.getParent());
        Files.deleteIfExists(db);
        try (java.sql.Connection c = java.sql.DriverManager.getConnection("jdbc:sqlite:" + db);
             java.sql.Statement s = c.createStatement()) {
            s.execute("CREATE TABLE IF NOT EXISTS `islamic_questions` (`id` INTEGER NOT NULL, `section` INTEGER NOT NULL, `question` TEXT NOT NULL, `answer1` TEXT NOT NULL, `answer2` TEXT NOT NULL, `answer3` TEXT NOT NULL, `answer4` TEXT NOT NULL, `correctAnswer` TEXT NOT NULL, `answeredXTimes` INTEGER NOT NULL, `rightAnsweredXTimes` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            s.execute("PRAGMA user_version = 2");
            // All inserts run in one transaction, committed only after every line has passed.
            c.setAutoCommit(false);
            try (java.sql.PreparedStatement insert = c.prepareStatement(
                    "INSERT INTO islamic_questions VALUES (?, ?, ?, ?, ?, ?, ?, ?, 0, 0)")) {
                // id is pre-incremented, so the first question gets id 1; section is 0 until the
                // first "section N" line.
                int id = 0, section = 0;
                for (String line : Files.readAllLines(base.resolve("src/main/db/lorrevel.txt"))) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    // "section 3" sets section to 3; substring(8) removes "section ".
                    if (line.startsWith("section ")) { section = Integer.parseInt(line.substring(8).trim()); continue; }
                    // "Q|A|*B|C|D" gives question Q and answers A, B, C, D in parameters 4 to 7,
                    // and correct becomes "B" because the star is stripped.
                    String[] f = line.split("\\|");
                    String correct = null;
                    insert.setInt(1, ++id);
                    insert.setInt(2, section);
                    insert.setString(3, f[0].trim());
                    for (int i = 1; i < f.length; i++) {
                        String answer = f[i].trim();
                        // If more than one answer is starred, the last one becomes correct.
                        if (answer.startsWith("*")) correct = answer = answer.substring(1);
                        insert.setString(3 + i, answer);
                    }
                    // Anything other than exactly four answers with a starred one stops the build
                    // with the offending line.
                    if (f.length != 5 || correct == null)
                        throw new IllegalStateException("lorrevel.txt: four answers, one marked *: " + line);
                    // correctAnswer holds the text of the right answer, not its position.
                    insert.setString(8, correct);
                    insert.executeUpdate();
                }
            }
            c.commit();
        }
    }

    static void runAapt(List<Path> libRes) throws Exception {
        // Cleared each run, so R.txt cannot come from an earlier build.
        Path gen = target.resolve("aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        // The app's own res is the first -S; aapt takes the first match from left to right, so app
        // resources override library ones, and --auto-add-overlay admits resources that only
        // libraries define.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        // src/main/assets is optional, while target/assets is always added because it holds the
        // question bank.
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        cmd.add("-A"); cmd.add(target.resolve("assets").toString());
        // --output-text-symbols writes the R.txt that writeRClasses reads; -F is the resource
        // package that the test config points to.
        cmd.addAll(List.of("-I", FRAMEWORK, "-J", gen.toString(), "--output-text-symbols", gen.toString(),
                "-F", target.resolve("app.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build; aapt's own output goes straight to the console.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /** R.txt lines: "int type name 0x7f..." or "int[] styleable name { ... }". */
    static void writeRClasses(Map<String, Set<String>> libSymbols) throws IOException {
        // TreeMap sorts the R subclasses by type, while each inner LinkedHashMap keeps R.txt
        // order.
        Map<String, Map<String, String>> all = new TreeMap<>();
        for (String line : Files.readAllLines(target.resolve("aapt/R.txt"))) {
            // The limit of 4 keeps an array value whole: "int[] styleable Foo { 0x1, 0x2 }" gives
            // f[3] = "{ 0x1, 0x2 }", stored as "int[] { 0x1, 0x2 }".
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            // For a repeated type and name, the later line wins.
            all.computeIfAbsent(f[1], k -> new LinkedHashMap<>()).put(f[2], f[0] + " " + f[3]);
        }
        // The app package and each APP_R_PACKAGES entry get every symbol of the merged table.
        writeR(APP_PACKAGE, all, null);
        for (String pkg : APP_R_PACKAGES) writeR(pkg, all, null);
        // Libraries get only the symbols listed in their own R.txt, with values from the merged
        // table so their ids match app.ap_.
        for (Map.Entry<String, Set<String>> lib : libSymbols.entrySet())
            if (!lib.getKey().equals(APP_PACKAGE)) writeR(lib.getKey(), all, lib.getValue());
    }

    static void writeR(String pkg, Map<String, Map<String, String>> all, Set<String> only) throws IOException {
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> type : all.entrySet()) {
            sb.append("  public static final class ").append(type.getKey()).append(" {\n");
            for (Map.Entry<String, String> e : type.getValue().entrySet()) {
                // The key "type name", such as "drawable icon", is the format that unpackAar
                // stores; a type with no listed symbols still gets an empty nested class.
                if (only != null && !only.contains(type.getKey() + " " + e.getKey())) continue;
                String[] v = e.getValue().split(" ", 2);
                // Arrays become "new int[]{ … }" initialisers; ints are written with their hex
                // value as it is.
                sb.append("    public static final ").append(v[0]).append(' ').append(e.getKey()).append(" = ")
                  .append(v[0].equals("int[]") ? "new int[]" + v[1] : v[1]).append(";\n");
            }
            sb.append("  }\n");
        }
        // Written into src-in next to the copied sources, replacing any R.java already at that
        // path.
        Path d = target.resolve("src-in").resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(d.getParent());
        Files.writeString(d, sb.append("}\n").toString());
    }

    static void writeTestConfig() throws IOException {
        // Placed on the test classpath at com/android/tools, where Robolectric looks for this
        // file.
        Path d = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(d.getParent());
        Files.writeString(d, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("app.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order visits children before their folder, so each folder is already empty
            // when it is deleted.
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
