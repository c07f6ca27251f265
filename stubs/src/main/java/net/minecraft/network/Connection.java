// Stand-in for Minecraft's Connection: the network link to one client.
package net.minecraft.network;

public class Connection { }
