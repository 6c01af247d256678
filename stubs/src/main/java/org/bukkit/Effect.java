// Bukkit server API stand-in.
package org.bukkit;

public enum Effect { SMOKE, END_GATEWAY_SPAWN }
