/*
 * Walks a folder of compiled classes, keeps only those whose raw bytes name both the Compose
 * Composer and a Kotlin FunctionN type, and overwrites each class that gains a bridge. For each
 * FunctionN interface of a class, addBridges skips the arity if the all-Object invoke already
 * exists. Otherwise it looks for an instance invoke with the same arity that takes a Composer and
 * returns a reference, and appends a bridge that loads each argument, passes it through unbox and
 * calls that invoke virtually. The number of classes rewritten is printed.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * Adds the generic bridge that the Compose compiler plugin (Kotlin 2.2 to 2.4) leaves out of a class whose supertype is
 * a composable function type (`class X : @Composable () -> Unit`): the plugin turns the supertype into
 * Function2&lt;Composer, Integer, Unit&gt; and `invoke()` into `invoke(Composer, int)`, but writes the bridge as
 * `Object invoke(Composer, int)` instead of `Object invoke(Object, Object)`, so Compose calling the class as a lambda
 * fails with AbstractMethodError. For each such class in the given class folder the missing
 * `Object invoke(Object, ...)` is written; it casts (and unboxes) its arguments and calls the plugin's bridge.
 * Run by the build after compile: java -cp ASM tools/ComposeBridges.java target/classes
 */
public class ComposeBridges {
    /**
     * args[0] must be given; Files.walk descends into every subfolder of it.
     */
    public static void main(String[] args) throws IOException {
        Path root = Path.of(args[0]);
        List<Path> files;
        try (Stream<Path> s = Files.walk(root)) {
            files = s.filter(p -> p.toString().endsWith(".class")).toList();
        }
        int fixed = 0;
        for (Path file : files) {
            byte[] bytes = Files.readAllBytes(file);
            // The byte search is a cheap prefilter before any ASM parsing. A class that uses these
            // types holds their internal names as ASCII in its constant pool, so a class missing
            // either one cannot need a bridge.
            if (!contains(bytes, "androidx/compose/runtime/Composer") || !contains(bytes, "kotlin/jvm/functions/Function")) {
                continue;
            }
            // A null result means no bridge was added, and the file is not written.
            byte[] out = addBridges(bytes);
            if (out != null) {
                Files.write(file, out);
                fixed++;
            }
        }
        System.out.println("ComposeBridges: generic invoke bridges added to " + fixed + " classes");
    }

    static byte[] addBridges(byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, 0);
        if ((node.access & Opcodes.ACC_INTERFACE) != 0) {
            return null;
        }
        List<Integer> arities = new ArrayList<>();
        for (String itf : node.interfaces) {
            // Only exact FunctionN names match. For example, kotlin/jvm/functions/Function2 gives
            // arity 2.
            if (itf.matches("kotlin/jvm/functions/Function\\d+")) {
                arities.add(Integer.parseInt(itf.substring("kotlin/jvm/functions/Function".length())));
            }
        }
        List<MethodNode> bridges = new ArrayList<>();
        for (int arity : arities) {
            // For arity 2 this builds "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;".
            String generic = "(" + "Ljava/lang/Object;".repeat(arity) + ")Ljava/lang/Object;";
            // An existing generic invoke, including one this tool wrote on an earlier run, leaves
            // the arity alone, so running twice adds nothing.
            if (node.methods.stream().anyMatch(m -> m.name.equals("invoke") && m.desc.equals(generic))) {
                continue;
            }
            // The first match wins. The sort check rules out void, primitive and array returns,
            // and for arity 2 the plugin's invoke(Composer, int) returning Object passes every
            // filter.
            MethodNode target = node.methods.stream()
                .filter(m -> m.name.equals("invoke") && (m.access & Opcodes.ACC_STATIC) == 0)
                .filter(m -> Type.getArgumentTypes(m.desc).length == arity)
                .filter(m -> Type.getReturnType(m.desc).getSort() == Type.OBJECT)
                .filter(m -> m.desc.contains("Landroidx/compose/runtime/Composer;"))
                .findFirst().orElse(null);
            // A class whose invoke methods take no Composer is not a composable function class and
            // gets no bridge.
            if (target == null) {
                continue;
            }
            MethodNode bridge = new MethodNode(Opcodes.ACC_PUBLIC | Opcodes.ACC_BRIDGE | Opcodes.ACC_SYNTHETIC, "invoke", generic, null, null);
            bridge.visitCode();
            bridge.visitVarInsn(Opcodes.ALOAD, 0);
            Type[] params = Type.getArgumentTypes(target.desc);
            for (int i = 0; i < params.length; i++) {
                // Every argument of the generic descriptor is one Object reference, so argument i
                // is always in slot i+1, whatever the target's parameter types are.
                bridge.visitVarInsn(Opcodes.ALOAD, i + 1);
                unbox(bridge, params[i]);
            }
            // INVOKEVIRTUAL on this class's own name means a subclass that overrides the target is
            // still dispatched to.
            bridge.visitMethodInsn(Opcodes.INVOKEVIRTUAL, node.name, "invoke", target.desc, false);
            // The target returns a reference, so its result can be returned as Object without a
            // cast.
            bridge.visitInsn(Opcodes.ARETURN);
            // The zeros are placeholders; COMPUTE_MAXS below fills in the real stack and local
            // sizes.
            bridge.visitMaxs(0, 0);
            bridge.visitEnd();
            bridges.add(bridge);
        }
        if (bridges.isEmpty()) {
            return null;
        }
        node.methods.addAll(bridges);
        // Only maxs are computed, not frames. The bridge has no branches and needs no stack map
        // frames, and the existing methods keep the frames read in by ClassReader.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        node.accept(writer);
        return writer.toByteArray();
    }

    /**
     * A primitive parameter is cast to its wrapper and then unwrapped. For example,
     * invoke(Composer, int) gets CHECKCAST Composer for argument 1, and CHECKCAST Integer then
     * intValue for argument 2. A null argument for a primitive throws NullPointerException at the
     * call.
     */
    static void unbox(MethodVisitor mv, Type type) {
        switch (type.getSort()) {
            case Type.INT -> unbox(mv, "java/lang/Integer", "intValue", "()I");
            case Type.BOOLEAN -> unbox(mv, "java/lang/Boolean", "booleanValue", "()Z");
            case Type.LONG -> unbox(mv, "java/lang/Long", "longValue", "()J");
            case Type.FLOAT -> unbox(mv, "java/lang/Float", "floatValue", "()F");
            case Type.DOUBLE -> unbox(mv, "java/lang/Double", "doubleValue", "()D");
            case Type.OBJECT, Type.ARRAY -> {
                if (!type.getInternalName().equals("java/lang/Object")) {
                    mv.visitTypeInsn(Opcodes.CHECKCAST, type.getInternalName());
                }
            }
            // byte, char and short have no case, so a target with such a parameter throws here and
            // stops the whole run.
            default -> throw new IllegalStateException("unexpected parameter type " + type);
        }
    }

    static void unbox(MethodVisitor mv, String owner, String name, String desc) {
        // The cast is needed because the verifier only knows the loaded argument as Object.
        mv.visitTypeInsn(Opcodes.CHECKCAST, owner);
        mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, owner, name, desc, false);
    }

    /**
     * Plain byte-by-byte search. When the haystack is shorter than the needle, the loop never runs
     * and the result is false.
     */
    static boolean contains(byte[] haystack, String needle) {
        byte[] n = needle.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        outer:
        for (int i = 0; i <= haystack.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) {
                if (haystack[i + j] != n[j]) {
                    // A mismatch moves to the next start position in the haystack.
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
