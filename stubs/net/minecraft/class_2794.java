package net.minecraft;

/**
 * Stand-in for Minecraft 1.16.5's chunk generator. The stand-in has no terrain.
 */
public class class_2794 {
}
