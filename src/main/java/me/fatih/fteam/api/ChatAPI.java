/*
 * Translates & colour codes into chat colour codes, one string at a time or across a list.
 */
package me.fatih.fteam.api;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;

public class ChatAPI {

	/**
	 * Turns & codes into colours, e.g. "&aTakım".
	 */
	public static String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
	
	public static List<String> colorList(List<String> list) {
		// Builds a new list, so the caller's list is left unchanged.
		List<String> colored = new ArrayList<>();
		for(String s : list) {
			colored.add(color(s));
		}
		return colored;
	}
	
}
