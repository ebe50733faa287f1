/*
 * Reads the app's R.txt into a map from "type name" to value. For each AAR argument, it looks for
 * that AAR's unpacked folder under the aars directory and reads the package name from its
 * manifest. It then writes R.java under the output directory, with one nested class per resource
 * type.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes R.java for each library package the way the Android Gradle plugin does: the symbols of the
 * AAR's own R.txt with the values of the app's R.txt.
 * Args: app-R.txt out-dir aars-dir aar-path...
 */
public class LibR {
    public static void main(String[] args) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(Path.of(args[0]), StandardCharsets.UTF_8)) {
            // The split limit of 4 keeps styleable arrays whole. For example, "int[] styleable Foo
            // { 0x7f010001, 0x7f010002 }" is stored under the key "styleable Foo" with the value
            // "{ 0x7f010001, 0x7f010002 }".
            String[] p = line.split(" ", 4);
            if (p.length == 4) {
                values.put(p[1] + " " + p[2], p[3]);
            }
        }
        Path out = Path.of(args[1]);
        Pattern pkgAttr = Pattern.compile("package=\"([^\"]+)\"");
        for (int i = 3; i < args.length; i++) {
            // "libs/foo.aar" maps to the folder foo under args[2].
            String name = Path.of(args[i]).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = Path.of(args[2], name);
            Path rtxt = dir.resolve("R.txt");
            Path manifest = dir.resolve("AndroidManifest.xml");
            // A library with no R.txt, an empty R.txt or no manifest gets no R class.
            if (!Files.exists(rtxt) || !Files.exists(manifest) || Files.size(rtxt) == 0) {
                continue;
            }
            Matcher m = pkgAttr.matcher(Files.readString(manifest));
            if (!m.find()) {
                continue;
            }
            String pkg = m.group(1);
            Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
            // An existing R.java is kept, so when several AARs share a package, the first one
            // listed writes it.
            if (Files.exists(file)) {
                continue;
            }
            // A LinkedHashMap keeps the nested classes in the order their type first appears in
            // R.txt.
            Map<String, StringBuilder> types = new LinkedHashMap<>();
            List<String> lines = Files.readAllLines(rtxt, StandardCharsets.UTF_8);
            for (String line : lines) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) {
                    continue;
                }
                String value = values.get(p[1] + " " + p[2]);
                if (value == null) {
                    // A symbol the app's R.txt lacks still compiles, with 0 or an empty array.
                    value = p[0].equals("int[]") ? "{ }" : "0";
                }
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static final ").append(p[0]).append(' ').append(p[2])
                        .append(" = ").append(p[0].equals("int[]") ? "new int[]" + value : value).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
                src.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
            }
            src.append("}\n");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src.toString());
        }
    }
}
