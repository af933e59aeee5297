/*
 * Desktop entry point. It opens a 1280 by 720 window titled Gearlink through libGDX's LWJGL3
 * backend and runs GameApp with a DesktopHost.
 */
package app.desktop;

import app.core.DesktopHost;
import app.core.GameApp;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: run with assets/ as the working directory.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Gearlink");
        config.setWindowedMode(1280, 720);
        // The Lwjgl3Application constructor runs the game loop, so main returns only after the
        // window closes.
        new Lwjgl3Application(new GameApp(new DesktopHost()), config);
    }
}
