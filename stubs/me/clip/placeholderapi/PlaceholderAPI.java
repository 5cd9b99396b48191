// Stand-in for PlaceholderAPI: fills %identifier_params% with the registered expansions.
package me.clip.placeholderapi;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;

public class PlaceholderAPI {

	private static final Pattern PLACEHOLDER = Pattern.compile("%([^%_]+)_([^%]+)%");
	private static final Map<String, PlaceholderExpansion> expansions = new HashMap<>();

	public static boolean registerExpansion(PlaceholderExpansion expansion) {
		expansions.put(expansion.getIdentifier().toLowerCase(), expansion);
		return true;
	}

	// A placeholder that no expansion answers stays as it is.
	public static String setPlaceholders(Player player, String text) {
		Matcher m = PLACEHOLDER.matcher(text);
		StringBuilder out = new StringBuilder();
		while(m.find()) {
			PlaceholderExpansion expansion = expansions.get(m.group(1).toLowerCase());
			String value = expansion == null ? null : expansion.onPlaceholderRequest(player, m.group(2));
			m.appendReplacement(out, Matcher.quoteReplacement(value == null ? m.group() : value));
		}
		m.appendTail(out);
		return out.toString();
	}
}
