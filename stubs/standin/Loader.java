// Stand-in for Fabric Loader's part, since no registry serves Fabric Loader: a Java agent that hands the
// mixin configs of each fabric.mod.json to the real Mixin library and applies its transformer to classes
// as they load. main is the start: it calls each "main" entrypoint, the working directory being the game's.
package standin;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class Loader {
    /** The classes of Mixin, ASM, Kotlin, the JDK, the test runner and this loader are never transformed. */
    private static final Pattern SKIPPED = Pattern.compile(
            "(java|javax|jdk|sun|com/sun|kotlin|kotlinx|org/spongepowered|org/objectweb|com/llamalad7|org/slf4j|org/junit|org/opentest4j|org/apiguardian|org/apache/maven|standin)/.*");

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        // Always the client side here, while Fabric Loader sets the side the game actually runs
        // as.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonObject mod : mods())
            for (String config : strings(mod.get("mixins"), "config"))
                Mixins.addConfiguration(config);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((Service) MixinService.getService()).createTransformer();
        MixinExtrasBootstrap.init();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
                if (name == null || SKIPPED.matcher(name).matches())
                    return null;
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable e) {
                    e.printStackTrace(); // the JVM swallows a transformer's exceptions
                    throw e;
                }
            }
        });
    }

    /** Starts each mod: an object's INSTANCE, otherwise a new instance of the class. */
    public static void main(String[] args) throws Exception {
        for (JsonObject mod : mods()) {
            JsonElement entrypoints = mod.get("entrypoints");
            // Only "main" entrypoints run here, while Fabric Loader also runs the client or server
            // ones.
            for (String name : strings(entrypoints == null ? null : ((JsonObject) entrypoints).get("main"), "value")) {
                Class<?> type = Class.forName(name);
                Object entrypoint;
                try {
                    entrypoint = type.getField("INSTANCE").get(null);
                } catch (NoSuchFieldException e) {
                    entrypoint = type.getDeclaredConstructor().newInstance();
                }
                ((ModInitializer) entrypoint).onInitialize();
            }
        }
    }

    private static List<JsonObject> mods() throws IOException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json")))
            try (InputStream in = url.openStream()) {
                mods.add((JsonObject) Json.Default.parseToJsonElement(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            }
        return mods;
    }

    /** The strings of a list whose items are strings or objects holding the string under key. */
    private static List<String> strings(JsonElement list, String key) {
        List<String> strings = new ArrayList<>();
        if (list != null)
            for (Object item : (List<?>) list)
                strings.add(((JsonPrimitive) (item instanceof JsonObject o ? o.get(key) : item)).getContent());
        return strings;
    }
}
