package com.mojang.serialization;

/**
 * Stand-in for the serialization library's codec: a bare type, as the stand-in for Minecraft only
 * passes it around.
 */
public interface Codec<A> {
}
