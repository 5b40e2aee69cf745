/*
 * Runs the mod's Forge lifecycle on the client. Pre-initialisation loads licences, loggers and
 * configuration files and detects optional libraries. Initialisation loads the language and
 * registers the key-macro commands and event listeners, post-initialisation turns off features
 * whose library classes exist but whose mods are not loaded, and the disable event saves state and
 * unregisters everything. Each phase first calls MaucrosLicensor.check() and returns at once if it
 * fails, because later phases rely on loggers and objects that preInit creates only after a
 * passing check. Static helpers give other classes the loggers, the singleton and tagged chat
 * output.
 */
package net.jalrovio.Maucros;

import com.google.common.io.ByteStreams;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLModDisabledEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import mauluam.MauGDataLib;
import mauluam.MauThreadLib;

import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.Widgets.StateButton;
import net.jalrovio.Maucros.KeyMaucros.CCKeyMaucro;
import net.jalrovio.Maucros.KeyMaucros.CommandDelay;
import net.jalrovio.Maucros.KeyMaucros.CommandForward;
import net.jalrovio.Maucros.KeyMaucros.CommandLocal;
import net.jalrovio.Maucros.KeyMaucros.CommandLook;
import net.jalrovio.Maucros.Listeners.GuiOpenListener;
import net.jalrovio.Maucros.Listeners.InChatListener;
import net.jalrovio.Maucros.Listeners.KeyInputListener;
import net.jalrovio.Maucros.Listeners.OutChatListener;
import net.jalrovio.Maucros.Listeners.OverlayRenderListener;
import net.jalrovio.Maucros.Listeners.TickListener;
import net.jalrovio.Maucros.Listeners.WorldRenderListener;
import net.jalrovio.Maucros.Misc.Actions;
import net.jalrovio.Maucros.Misc.ChatLogger;
import net.jalrovio.Maucros.Misc.I18n;
import net.jalrovio.Maucros.Misc.MauKeyBinds;
import net.jalrovio.Maucros.Misc.MaucrosLicensor;
import net.jalrovio.Maucros.Misc.MaucrosLogger;
import net.minecraft.client.Minecraft;
import net.minecraft.crash.CrashReport;
import net.minecraft.crash.CrashReportCategory;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ReportedException;
import net.minecraftforge.common.MinecraftForge;

import org.apache.logging.log4j.Logger;

/**
 * Declares a client-only mod with canBeDeactivated set, which is what lets the FMLModDisabledEvent
 * handler below run and undo the registrations made in init.
 */
@SideOnly(Side.CLIENT)
@Mod(modid = "Maucros", name = "Maucros", version = Maucros.version, canBeDeactivated = true, acceptedMinecraftVersions = "[1.7.6,1.8)")
public class Maucros {
        /**
         * Set at the very start of preInit, before the licence check, so getInstance succeeds
         * after preInit even when the check fails and nothing else was set up.
         */
        private static Maucros instance;

        public static final String version = "1.4 Alpha 5 Hotfix", ksv = "1.4", name = "Maucros", stag = EnumChatFormatting.AQUA + "[" + EnumChatFormatting.GREEN + ""
                        + EnumChatFormatting.BOLD + name + EnumChatFormatting.AQUA + "] " + EnumChatFormatting.GRAY, errtag = EnumChatFormatting.DARK_PURPLE + "["
                        + EnumChatFormatting.DARK_RED + "" + EnumChatFormatting.BOLD + name + EnumChatFormatting.DARK_PURPLE + "] " + EnumChatFormatting.RED;
        /**
         * Forge's own mod log, kept apart from mlog so that deactivate can still write its final
         * message after mlog has been closed.
         */
        private static Logger log;
        /**
         * Stays null until preInit passes the licence check; getLogger hands this out, so anything
         * calling getLogger earlier or after a failed check gets null.
         */
        private static MaucrosLogger mlog;
        private static ChatLogger chat;

        public Actions act;
        public MauKeyBinds mkbs;

        /**
         * Listener references are kept in fields so that deactivate can unregister exactly the
         * instances that init registered.
         */
        public KeyInputListener kil;
        public TickListener tickl;
        public OverlayRenderListener orl;
        public WorldRenderListener wrl;
        public InChatListener icl;
        public OutChatListener ocl;
        public GuiOpenListener gol;

        /**
         * Each phase's duration in milliseconds; a phase that returns before its timing line
         * leaves its field at -1, and postInit's total then includes that -1.
         */
        private int preInit = -1, init = -1, postInit = -1;

        @Mod.EventHandler
        public void preInit(FMLPreInitializationEvent evt) {
                // Assigned before anything can fail so that getInstance works for code run during
                // the rest of pre-initialisation.
                instance = this;
                // Asks the licence server; a failure is printed and the check below then fails.
                try {
                        MaucrosLicensor.loadLicences();
                        MaucrosLicensor.query();
                } catch (IOException e) {
                        e.printStackTrace();
                }
                // Returning here leaves log, mlog and chat null; init, postInit and deactivate
                // repeat the same check so they do not touch those nulls.
                if (!MaucrosLicensor.check()) return;
                // Start time; subtracting it from the value read at the end gives the duration
                // that is logged in milliseconds.
                long st = Minecraft.func_71386_F();
                log = evt.getModLog();

                log.info("Loading Maucros Logger (see logs/Maucros/ for log files)");
                mlog = new MaucrosLogger();
                getLogger().debug("PreInit begin.");

                getLogger().debug("Loading chat logger (see /logs/Chat/ for files)");
                chat = new ChatLogger();
                getChatLogger().custom("This is a Chat Logger test message.", "Test", true);

                // Configuration is loaded before checkSoftDeps so that the detected library flags
                // overwrite whatever the loaded settings held for MauChat, the GUI and Lua.
                loadConfig();

                checkSoftDeps();

                setModMetadata(evt.getModMetadata());

                long et = Minecraft.func_71386_F();
                getLogger().info("PreInit complete in " + (preInit = (int) (et - st)) + "ms.");
        }

        /**
         * Runs after preInit; loads the language first so that later code can use translated
         * strings.
         */
        @Mod.EventHandler
        public void init(FMLInitializationEvent evt) {
                if (!MaucrosLicensor.check()) return;
                getLogger().debug("Init begin.");
                long st = Minecraft.func_71386_F();
                // Reads the language files that preInit's loadConfig has just copied into the lang
                // directory.
                loadLanguage();

                getLogger().debug("Creating instances...");

                getLogger().trace("Creating instance of Actions...");
                act = new Actions(this);
                getLogger().trace("Creating instance of MauKeyBinds");
                mkbs = new MauKeyBinds();

                getLogger().debug("Creating and registering MaucroCommands");

                getLogger().trace("Creating and Registering command Local");
                // Commands are registered before the listeners so they already exist when the
                // first key input event arrives.
                CCKeyMaucro.registerMaucroCommand(new CommandLocal());
                getLogger().trace("Creating and Registering command Look");
                CCKeyMaucro.registerMaucroCommand(new CommandLook());
                getLogger().trace("Creating and Registering command Forward");
                CCKeyMaucro.registerMaucroCommand(new CommandForward());
                getLogger().trace("Creating and Registering command Delay");
                CCKeyMaucro.registerMaucroCommand(new CommandDelay());

                getLogger().debug("Creating and Registering listeners");

                getLogger().trace("Creating and Registering TickListener");
                // Tick and key input listeners go on the FML bus, while the render, chat and GUI
                // listeners go on MinecraftForge.EVENT_BUS; deactivate must unregister each from
                // the same bus.
                FMLCommonHandler.instance().bus().register(tickl = new TickListener(this));
                getLogger().trace("Creating and Registering Key Binding listener");
                FMLCommonHandler.instance().bus().register(kil = new KeyInputListener(this));
                getLogger().trace("Creating and Registering OverlayRenderListener");
                MinecraftForge.EVENT_BUS.register(orl = new OverlayRenderListener(this));
                getLogger().trace("Creating and Registering WorldRenderListener");
                MinecraftForge.EVENT_BUS.register(wrl = new WorldRenderListener());
                getLogger().trace("Creating and Registering InChatListener");
                MinecraftForge.EVENT_BUS.register(icl = new InChatListener());
                getLogger().trace("Creating and Registering GuiOpenListener");
                MinecraftForge.EVENT_BUS.register(gol = new GuiOpenListener());

                // The flag was set by checkSoftDeps from class detection; a failed MauChat config
                // load is logged but the outgoing chat listener is still registered.
                if (Settings.MauChat.enabled) {
                        getLogger().debug("MauChat is enabled. Loading config and registering outgoing chat listener.");
                        try {
                                Configurations.MauChat.load();
                        } catch (IOException e) {
                                getLogger().warning("Failed to load MauChat configuration!");
                                getLogger().logException(e);
                        }
                        MinecraftForge.EVENT_BUS.register(ocl = new OutChatListener());
                }

                long et = Minecraft.func_71386_F();
                getLogger().info("Init complete in " + (init = (int) (et - st)) + "ms.");
        }

        /**
         * Runs once all mods are loaded, when Loader can report whether the optional library mods
         * were actually loaded.
         */
        @Mod.EventHandler
        public void postInit(FMLPostInitializationEvent evt) {
                if (!MaucrosLicensor.check()) return;
                getLogger().debug("PostInit begin.");
                long st = Minecraft.func_71386_F();

                // checkSoftDeps only proved the class exists; this turns the feature off when the
                // mod itself is not loaded, for example MauChat with class present but maueventlib
                // absent goes from true to false. The OutChatListener registered in init is not
                // removed here.
                if (!Loader.isModLoaded("maueventlib") && Settings.MauChat.enabled) {
                        Settings.MauChat.enabled = false;
                        getLogger().warning("MauEventLib seems to be installed, but doesn't seem to be loaded. Disabling MauChat");
                }

                if (!Loader.isModLoaded("guilib") && Settings.Enabled.gui) {
                        Settings.Enabled.gui = false;
                        getLogger().warning("GuiLib seems to be installed, but doesn't seem to be loaded. Disabling Config GUI.");
                }

                long et = Minecraft.func_71386_F();
                getLogger().info("PostInit complete in " + (postInit = (int) (et - st)) + "ms.");
                // Sums the three phase timings, so if preInit took 40, init 25 and postInit 3 the
                // total logged is 68.
                getLogger().info("All done! Maucros enabled in " + (preInit + init + postInit) + "ms.");
        }

        /**
         * Undoes init: saves state, stops Lua threads, unregisters listeners and closes both
         * Maucros loggers.
         */
        @Mod.EventHandler
        public void deactivate(FMLModDisabledEvent evt) {
                if (!MaucrosLicensor.check()) return;
                long st = Minecraft.func_71386_F();
                getLogger().info("Disabling Maucros...");
                getLogger().debug("Saving configurations...");
                // All saves share one try block, so the first failing save skips every save after
                // it; the order below decides which files are still written.
                try {
                        getLogger().trace("Saving MauChat config...");
                        Configurations.MauChat.save();
                        getLogger().trace("Saving Generic config...");
                        Configurations.Generic.save();
                        getLogger().trace("Saving Friend list...");
                        Configurations.Friends.save();
                        getLogger().trace("Saving Target list...");
                        Configurations.Targets.save();
                        getLogger().trace("Saving Key Maucros...");
                        Configurations.KeyMaucros.save();
                        // Global Lua data is saved only when LuaJ was detected, since MauGDataLib
                        // depends on it.
                        if (Settings.Enabled.lua) {
                                getLogger().trace("Saving Lua Global Data...");
                                MauGDataLib.saveGlobalData();
                        }
                } catch (IOException e1) {
                        getLogger().warning("Failed to save configurations!");
                        getLogger().logException(e1);
                }

                // Stops every Lua thread by name, using the keys of the map
                // MauThreadLib.getThreads() returns.
                if (Settings.Enabled.lua) for (String s : MauThreadLib.getThreads().keySet())
                        MauThreadLib.stopThread(s);

                getLogger().debug("Unregistering listeners...");
                // Each listener is removed from the bus it was registered on in init.
                FMLCommonHandler.instance().bus().unregister(tickl);
                FMLCommonHandler.instance().bus().unregister(kil);
                MinecraftForge.EVENT_BUS.unregister(orl);
                MinecraftForge.EVENT_BUS.unregister(wrl);
                MinecraftForge.EVENT_BUS.unregister(icl);
                MinecraftForge.EVENT_BUS.unregister(gol);
                // ocl is only created when MauChat was enabled in init; postInit may turn the flag
                // off afterwards, so unregistering is guarded by ocl itself.
                if (ocl != null) MinecraftForge.EVENT_BUS.unregister(ocl);
                // The chat logger is closed before destroy is called; a close failure is logged
                // and destroy still runs.
                try {
                        getChatLogger().close();
                } catch (IOException e1) {
                        getLogger().logException(e1);
                }
                getChatLogger().destroy();
                try {
                        getLogger().info("Closing MauLogger... Wait, that's me?! Shit...");
                        getLogger().close();
                } catch (IOException e) {}
                // mlog has been closed by now, so the final message goes to Forge's mod log in log
                // instead.
                long et = Minecraft.func_71386_F();
                log.info("Maucros Disabled. Total time: " + (int) (et - st) + "ms.");
        }

        /**
         * Returns null before preInit passes the licence check; callers in the lifecycle methods
         * only run after that check.
         */
        public static MaucrosLogger getLogger() {
                return mlog;
        }

        public static ChatLogger getChatLogger() {
                return chat;
        }

        /**
         * Formats the key and its arguments through I18n, then prints the result with the normal
         * tag.
         */
        public static void printChatLocalized(String key, Object... args) {
                printChat(I18n.format(key, args));
        }

        public static void printChatErrorLocalized(String key, Object... args) {
                printChatError(I18n.format(key, args));
        }

        public static void printChat(String message) {
                printChatStyled(stag + message, new ChatStyle().func_150238_a(EnumChatFormatting.GRAY));
        }

        public static void printChatError(String message) {
                printChatStyled(errtag + message, new ChatStyle().func_150238_a(EnumChatFormatting.RED));
        }

        /**
         * Accepts any object and shows its toString() with the given style in the local chat.
         */
        public static void printChatStyled(Object message, ChatStyle style) {
                // Returns without output when there is no Minecraft instance or its field_71441_e
                // is null, so messages sent outside that state are dropped silently.
                if (Minecraft.func_71410_x() == null) return;
                if (Minecraft.func_71410_x().field_71441_e == null) return;
                Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentText(message.toString()).func_150255_a(style));
        }

        /**
         * Uses the same guards as printChatStyled but adds no tag, passing the text unchanged to
         * field_71439_g.
         */
        public static void sendChat(String message) {
                if (Minecraft.func_71410_x() == null) return;
                if (Minecraft.func_71410_x().field_71441_e == null) return;
                Minecraft.func_71410_x().field_71439_g.func_71165_d(message);
        }

        /**
         * Throws if preInit has not yet run, so callers find out early instead of getting a null
         * instance.
         */
        public static Maucros getInstance() {
                if (instance == null) throw new IllegalAccessError("Maucros has not yet completed initialization!");
                return instance;
        }

        /**
         * Chooses the language, initialises I18n from the lang directory and refreshes static
         * translated strings; an IOException becomes a crash report and stops the game.
         */
        public static void loadLanguage() {
                String language = null;
                try {
                        // A null or empty configured language falls back to the language in
                        // Minecraft's own game settings.
                        if (Settings.language == null || Settings.language.isEmpty()) {
                                language = Minecraft.func_71410_x().field_71474_y.field_74363_ab;
                                getLogger().info("Loading Minecraft language: " + language);
                        } else {
                                language = Settings.language;
                                getLogger().info("Loading Maucros-specific language: " + language);
                        }
                        // I18n must be initialised before refreshStaticI18n, which reads
                        // translations into static fields.
                        I18n.init(Configurations.getDirectory("lang"), language);
                        refreshStaticI18n();
                } catch (IOException e) {
                        // The crash report records the chosen language and the directory searched,
                        // which are the two inputs that decide which file I18n tried to read.
                        CrashReport crash = CrashReport.func_85055_a(e, "Loading Maucros Language");
                        CrashReportCategory category = crash.func_85058_a("Loading Maucros Language");
                        category.func_71507_a("Selected Language", language);
                        category.func_71507_a("Language Directory", Configurations.getDirectory("lang"));
                        throw new ReportedException(crash);
                }

        }

        /**
         * Rebuilds text that StateButton's default format keeps in static fields, which would
         * otherwise keep the previous language.
         */
        private static void refreshStaticI18n() {
                StateButton.DefaultFormat.refreshStaticI18n();
        }

        /**
         * Writes the two bundled language files into the lang directory on each call, replacing
         * any existing copies.
         */
        public static void saveLangFiles() throws IOException {
                saveLangFile("en_US");
                saveLangFile("fi_FI");
        }

        /**
         * Copies the classpath resource /lang/<lang>.lang to <lang>.lang in the configuration lang
         * directory; FileOutputStream truncates an existing file first.
         */
        private static void saveLangFile(String lang) throws IOException {
                File f = new File(Configurations.getDirectory("lang"), lang + ".lang");
                InputStream input = Maucros.class.getResourceAsStream("/lang/" + lang + ".lang");
                OutputStream output = new FileOutputStream(f);
                ByteStreams.copy(input, output);
                output.flush();
                output.close();
                input.close();
        }

        /**
         * Detects optional libraries by loading a known class from each with Class.forName and
         * sets the matching Settings flag to true on success and false on any exception.
         */
        public void checkSoftDeps() {
                getLogger().debug("Checking if MauEventLib is installed...");
                // The class name appears only in the debug message; reaching the assignment at all
                // is what proves the class was found.
                try {
                        getLogger().debug("Class " + Class.forName("net.jalrovio.MauEventLib.ClientChatSendEvent").getSimpleName() + " was found. Enabling MauChat.");
                        Settings.MauChat.enabled = true;
                } catch (Exception e) {
                        Settings.MauChat.enabled = false;
                        getLogger().warning("MauEventLib doesn't seem to be installed. Disabling MauChat.");
                }
                getLogger().debug("Checking if GuiLib is installed...");
                try {
                        getLogger().debug("Class " + Class.forName("com.mcf.davidee.guilib.GuiLibrary").getSimpleName() + " was found. Enabling Config GUI.");
                        Settings.Enabled.gui = true;
                } catch (Exception e) {
                        Settings.Enabled.gui = false;
                        getLogger().warning("GuiLib doesn't seem to be installed. Disabling Config GUI.");
                }
                getLogger().debug("Checking if LuaJ API is available...");
                try {
                        getLogger().debug("Class " + Class.forName("org.luaj.vm2.Lua").getSimpleName() + " was found. Enabling Lua Key Maucro support.");
                        Settings.Enabled.lua = true;
                } catch (Exception e) {
                        Settings.Enabled.lua = false;
                        getLogger().warning("LuaJ API doesn't seem to be installed. Disabling Lua Key Maucro support.");
                }
        }

        /**
         * Loads each configuration in its own try block, so one failing file is logged and the
         * rest still load.
         */
        public void loadConfig() {

                try {
                        getLogger().info("Loading configurations");
                        Configurations.Generic.load();
                } catch (IOException e) {
                        getLogger().warning("Failed to load configurations!");
                        getLogger().logException(e);
                }

                try {
                        getLogger().trace("Loading Friend list");
                        Configurations.Friends.load();
                } catch (IOException e) {
                        getLogger().warning("Failed to load friend list!");
                        getLogger().logException(e);
                }

                try {
                        getLogger().trace("Loading Target list");
                        Configurations.Targets.load();
                } catch (IOException e) {
                        getLogger().warning("Failed to load target list!");
                        getLogger().logException(e);
                }

                try {
                        getLogger().trace("Loading Key Maucros");
                        Configurations.KeyMaucros.load();
                } catch (IOException e) {
                        getLogger().warning("Failed to load key maucros!");
                        getLogger().logException(e);
                }

                try {
                        getLogger().trace("Loading Alts");
                        Configurations.Alts.load();
                } catch (IOException e) {
                        getLogger().warning("Failed to load alts!");
                        getLogger().logException(e);
                }

                try {
                        // Runs whether or not LuaJ is available, because the Lua flag is set later
                        // by checkSoftDeps.
                        MauGDataLib.loadGlobalData();
                } catch (IOException e) {
                        getLogger().warning("Failed to Lua Global Data!");
                        getLogger().logException(e);
                }

                // Copies the bundled language files during preInit so that loadLanguage in init
                // finds them on disk.
                try {
                        getLogger().trace("Saving premade language files");
                        saveLangFiles();
                } catch (IOException e) {
                        getLogger().warning("Failed to save premade language files!");
                        getLogger().logException(e);
                }
        }

        public void setModMetadata(ModMetadata mm) {
                getLogger().debug("Changing Mod Metadata...");
                mm.autogenerated = false;
                mm.name = name;
                // modId is set to name, which equals the modid given in the @Mod annotation.
                mm.modId = name;
                mm.version = version;
                mm.authorList = Arrays.asList("ModAuthor");
                mm.credits = "Thanks to the Forge team and GuiDev.";
                mm.description = "A client-only mod that adds a bunch of handy features.\n\nUses the Gui Library created by GuiDev"
                                + " to add the configuration GUIs, MauEventLib by ModAuthor to have MauChat support in the Minecraft chat,"
                                + " Expr by ExprDev for the calculator and LuaJ for Lua support in Key Maucros.\n";
                mm.url = "http://mods.example/forge/maucros.html";
        }
}
