package net.jalrovio.Maucros.Listeners;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Misc.GLHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraftforge.client.event.RenderWorldLastEvent;

public class WorldRenderListener {
    /**
     * Renders player ESP boxes and player tracers ingame.
     *
     * @param evt The world render event fired.
     */
    @SubscribeEvent
    public void onWorldRender(RenderWorldLastEvent evt) {
        if (Settings.Enabled.playerESP) {
            for (EntityPlayer e : Minecraft.func_71410_x().field_71441_e.field_73010_i) {
                if (e.equals(Minecraft.func_71410_x().field_71439_g)) continue;
                float hW = e.field_70130_N / 2;
                AxisAlignedBB bb = AxisAlignedBB.func_72330_a(e.field_70165_t - hW, e.field_70163_u, e.field_70161_v - hW, // MIN X,Y,Z
                        e.field_70165_t + hW, e.field_70163_u + 1.68, e.field_70161_v + hW); // MAX X,Y,Z
                if (Settings.Friends.isFriend(e.func_70005_c_())) GLHelper.drawBoundingBox(bb, 0.1, 0.7, 0.1); // Display as a green box/Highlight
                else
                    GLHelper.drawBoundingBox(bb, 0.7, 0.1, 0.1); // Display as a red box/Highlight
            }
        }
        if (Settings.Enabled.tracer) {
            EntityClientPlayerMP p = Minecraft.func_71410_x().field_71439_g;
            for (EntityPlayer e : Minecraft.func_71410_x().field_71441_e.field_73010_i)
                if (Settings.Friends.isFriend(e.func_70005_c_()))
                    GLHelper.drawLine(p.field_70165_t, p.field_70163_u, p.field_70161_v, e.field_70165_t, e.field_70163_u + 1.62, e.field_70161_v, 2.0f, 0, 255, 0, 1f);
                else
                    GLHelper.drawLine(p.field_70165_t, p.field_70163_u, p.field_70161_v, e.field_70165_t, e.field_70163_u + 1.62, e.field_70161_v, 2.0f, 255, 0, 0, 1f);
        }
    }
}
