package net.minecraft;

/**
 * Stand-in for Minecraft 1.16.5's structure template manager. The stand-in loads no templates.
 */
public class class_3485 {
}
