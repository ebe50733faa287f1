/*
 * Works in one of two modes chosen by the first argument. By default it walks a classes directory
 * and rewrites, in place, every class file whose bytes mention android/support/. Each type name in
 * such a class goes through map(), using ASM's ClassRemapper. With "--register", it instead edits
 * LogisticsCenter.class so that loadRouterMap() calls LogisticsCenter.register with each given
 * class name just before it returns.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Rewrites android.support references in library classes to their AndroidX names (what Jetifier does
 * in a Gradle build). Arg: the classes directory.
 * With "--register classesDir name...", it also does what ARouter's register plugin does in a Gradle
 * build: LogisticsCenter.loadRouterMap() registers each named route index class, since ARouter finds
 * no dex files to scan on the JVM.
 */
public class Jetify {
    /**
     * Keys and values are JVM internal names with slashes. map() scans the entries in insertion
     * order and returns the first one that matches.
     */
    private static final Map<String, String> MAP = new LinkedHashMap<>();

    static {
        MAP.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        MAP.put("android/support/v4/view/animation/FastOutSlowInInterpolator", "androidx/interpolator/view/animation/FastOutSlowInInterpolator");
        MAP.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        MAP.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        MAP.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        MAP.put("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat");
        MAP.put("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
        MAP.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        MAP.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        MAP.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        MAP.put("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView");
        MAP.put("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat");
    }

    /**
     * Matches an exact key or a nested class of it and keeps the suffix, so
     * "android/support/v7/widget/RecyclerView$Adapter" becomes
     * "androidx/recyclerview/widget/RecyclerView$Adapter". The two prefix rules then move whole
     * families, for example "android/support/v4/view/NestedScrollingChild" becomes
     * "androidx/core/view/NestedScrollingChild". Any other name comes back unchanged, including
     * other android/support names.
     */
    static String map(String name) {
        for (Map.Entry<String, String> e : MAP.entrySet()) {
            // The "$" test keeps a key such as "android/support/v4/app/Fragment" from also
            // matching "android/support/v4/app/FragmentActivity".
            if (name.equals(e.getKey()) || name.startsWith(e.getKey() + "$")) {
                return e.getValue() + name.substring(e.getKey().length());
            }
        }
        if (name.startsWith("android/support/v4/view/NestedScrolling")) {
            return "androidx/core/view/" + name.substring("android/support/v4/view/".length());
        }
        if (name.startsWith("android/support/annotation/")) {
            return "androidx/annotation/" + name.substring("android/support/annotation/".length());
        }
        return name;
    }

    static void register(Path root, List<String> names) throws IOException {
        Path file = root.resolve("com/alibaba/android/arouter/core/LogisticsCenter.class");
        // COMPUTE_MAXS recomputes the maximum stack size, because each injected ldc pushes a value
        // the original maximum may not allow for.
        ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9, cw) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exceptions);
                if (!name.equals("loadRouterMap")) {
                    return mv;
                }
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        // The calls go in before every RETURN in loadRouterMap, so each exit path
                        // registers all names, in argument order.
                        if (opcode == Opcodes.RETURN) {
                            for (String n : names) {
                                super.visitLdcInsn(n);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter",
                                        "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }
                };
            }
        }, 0);
        // Overwrites the original class file with the rewritten bytes.
        Files.write(file, cw.toByteArray());
    }

    public static void main(String[] args) throws IOException {
        if (args[0].equals("--register")) {
            // Arguments after the directory are passed to register unchanged, as the string
            // constants of the injected calls.
            register(Path.of(args[1]), List.of(args).subList(2, args.length));
            return;
        }
        Path root = Path.of(args[0]);
        List<Path> files;
        try (Stream<Path> s = Files.walk(root)) {
            // Classes under android/support/ in the directory itself are left under their old
            // names.
            files = s.filter(p -> p.toString().endsWith(".class"))
                    .filter(p -> !root.relativize(p).toString().startsWith("android/support/"))
                    .toList();
        }
        Remapper remapper = new Remapper() {
            @Override
            public String map(String internalName) {
                return Jetify.map(internalName);
            }
        };
        int n = 0;
        for (Path p : files) {
            byte[] b = Files.readAllBytes(p);
            // ISO_8859_1 turns each byte into one char, so constant-pool names can be searched
            // byte for byte. Files without the prefix are never rewritten.
            if (!new String(b, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) {
                continue;
            }
            // Only names change, so flags 0 asks ASM to recompute no frames or maximums.
            ClassWriter cw = new ClassWriter(0);
            new ClassReader(b).accept(new ClassRemapper(cw, remapper), 0);
            Files.write(p, cw.toByteArray());
            n++;
        }
        // The count covers only files actually rewritten.
        System.out.println("jetified " + n + " classes");
    }
}
