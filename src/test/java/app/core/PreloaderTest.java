/*
 * Loads the shipped assets with the real Preloader on the headless backend, then checks by
 * reflection that every static object field in Assets' nested classes was filled. Audio is a mock
 * whose every call checks its file argument and returns a mock of the expected type.
 */
package app.core;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

/** The real Preloader loads the shipped assets/ folder to the end and every named region is set. */
public class PreloaderTest {

    @Test
    public void loadsShippedAssetsAndSetsEveryRegion() throws Exception {
        HeadlessApplication app = new HeadlessApplication(new ApplicationAdapter() {}, new HeadlessApplicationConfiguration());
        Gdx.gl = Gdx.gl20 = MockGl.create();
        // The headless audio never opens its files, so a missing sound or music file fails here.
        Gdx.audio = mock(Audio.class, i -> {
            // The default answer covers every Audio method, and the failure message is the file
            // handle's path, which names the missing file.
            assertTrue(i.getArgument(0).toString(), ((FileHandle) i.getArgument(0)).exists());
            // A mock of the method's own return type gives the loader a Sound or Music object it
            // can keep.
            return mock(i.getMethod().getReturnType());
        });

        Preloader.startLoading();
        // The deadline turns a loader that never finishes into a failed assertion instead of a
        // hanging test.
        long deadline = System.currentTimeMillis() + 60000;
        while (!Preloader.update()) assertTrue("loading never finished", System.currentTimeMillis() < deadline);

        for (Class<?> c : Assets.class.getDeclaredClasses()) {
            for (Field f : c.getDeclaredFields()) {
                // Primitive fields can't be null, and f.get(null) reads only static fields, so
                // both kinds are skipped.
                if (!Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) continue;
                Object value = f.get(null);
                assertNotNull(c.getSimpleName() + "." + f.getName(), value);
                // An array must exist and also have every element filled.
                if (value instanceof Object[]) for (Object o : (Object[]) value) assertNotNull(f.getName(), o);
            }
        }
        assertEquals(36, Assets.UiRegions.iconPressed.length);
        // The part info plays usage clips up to index 75 (DetailType's clip lists).
        Animation.getDetailsUsages().loadFrame(75);
        // Stops the headless application this test started.
        app.exit();
    }
}
