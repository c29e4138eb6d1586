// Stand-in host, the loader's part: a Java agent applying the mixins that neoforge.mods.toml names,
// and Mixin's service for that; its main plays a click: GAME_DIR POINTS ITEM BUTTON CREATIVE.
package net.neoforged.fml.loading;

import com.github.mitetra.enchantmentgoldapple.EnchantmentGoldApple;
import com.github.mitetra.enchantmentgoldapple.mixin.EnchantmentScreenHandlerAccessor;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class StandInHost extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {

    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static void premain(String arguments, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        String modsToml = new String(ClassLoader.getSystemResourceAsStream("META-INF/neoforge.mods.toml").readAllBytes(), StandardCharsets.UTF_8);
        // Only one Mixin config is added, because the greedy leading .* makes the pattern take the
        // last [[mixins]] entry, while NeoForge adds every listed config.
        Mixins.addConfiguration(modsToml.replaceAll("(?s).*\\[\\[mixins]]\\s*config\\s*=\\s*\"([^\"]+)\".*", "$1"));
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((StandInHost) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
                // Only classes under net/minecraft/ go through Mixin here, and returning null
                // leaves any other class unchanged.
                return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes) : null;
            }
        });
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        EnchantingTable.click(args);
    }

    // Apart, as the JVM verifies this class before premain, loading the game's classes that it names.
    private static class EnchantingTable {

        static void click(String[] args) throws ReflectiveOperationException {
            FMLPaths.loadAbsolutePaths(Path.of(args[0]));
            new EnchantmentGoldApple();
            Level level = new Level();
            ServerPlayer player = new ServerPlayer(level, Boolean.parseBoolean(args[4]));
            player.giveExperiencePoints(Integer.parseInt(args[1]));
            EnchantmentMenu menu = new EnchantmentMenu(1, new ContainerLevelAccess(level, new BlockPos(0, 64, 0)));
            Container slots = ((EnchantmentScreenHandlerAccessor) menu).getEnchantSlots();
            slots.setItem(0, ((Item) Items.class.getField(args[2].toUpperCase(Locale.ROOT)).get(null)).getDefaultInstance());
            slots.setItem(1, new ItemStack(Items.LAPIS_LAZULI, 3));
            System.out.println("clickMenuButton: " + menu.clickMenuButton(player, Integer.parseInt(args[3])));
            System.out.println("player: " + player.totalExperience + " points, level " + player.experienceLevel
                    + "; slot 0: " + slots.getItem(0) + ", slot 1: " + slots.getItem(1));
        }
    }

    public String getName() { return "StandInHost"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }

    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name); }
    public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, ClassLoader.getSystemClassLoader()); }
    public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }
    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }

    // The class's bytes from the class path, untransformed
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
        try (InputStream bytes = getResourceAsStream(name.replace('.', '/') + ".class")) {
            ClassNode node = new ClassNode();
            new ClassReader(bytes).accept(node, readerFlags);
            return node;
        }
    }

    public IPropertyKey resolveKey(String name) { return new PropertyKey(name); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }

    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        return (T) properties.getOrDefault(key, defaultValue);
    }

    public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }

    private record PropertyKey(String name) implements IPropertyKey {}
}
