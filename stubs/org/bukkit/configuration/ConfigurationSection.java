// Stand-in for the Bukkit API: a section of a configuration, read and written by dotted paths.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {

	protected Map<String, Object> map;

	public ConfigurationSection(Map<String, Object> map) {
		this.map = map;
	}

	/**
	 * deep is ignored here, giving top-level keys only; in Bukkit, deep=true also lists nested
	 * paths.
	 */
	public Set<String> getKeys(boolean deep) {
		return new LinkedHashSet<>(map.keySet());
	}

	public Object get(String path) {
		String[] keys = path.split("\\.");
		Map<String, Object> m = map;
		for(int i = 0; i < keys.length - 1; i++) {
			if(!(m.get(keys[i]) instanceof Map))
				return null;
			m = section(m.get(keys[i]));
		}
		return m.get(keys[keys.length - 1]);
	}

	// Missing sections are made on the way; null removes the key.
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> m = map;
		for(int i = 0; i < keys.length - 1; i++) {
			if(!(m.get(keys[i]) instanceof Map))
				m.put(keys[i], new LinkedHashMap<String, Object>());
			m = section(m.get(keys[i]));
		}
		if(value == null)
			m.remove(keys[keys.length - 1]);
		else
			m.put(keys[keys.length - 1], value);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		// Every element becomes text here; Bukkit skips elements other than strings and primitive
		// wrappers.
		if(get(path) instanceof List)
			for(Object value : (List<?>) get(path))
				list.add(String.valueOf(value));
		return list;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof Map ? new ConfigurationSection(section(value)) : null;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> section(Object value) {
		return (Map<String, Object>) value;
	}
}
