/* Stand-in for GuiLib (a library the mod uses, not its code), written from how the mod calls it. */
package com.mcf.davidee.guilib;

/** Marker: the mod looks this class up to know GuiLib is there. */
public class GuiLibrary {}
