// Bukkit server API stand-in.
package org.bukkit;

public enum GameMode { CREATIVE, SURVIVAL }
