// Stand-in for the Bukkit API: a YAML configuration, read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {

	@Override
	public void loadFromString(String contents) throws InvalidConfigurationException {
		try {
			Object root = new Yaml().load(contents);
			map = root instanceof Map ? keysAsText((Map<?, ?>) root) : new LinkedHashMap<>();
		} catch (YAMLException e) {
			throw new InvalidConfigurationException(e);
		}
	}

	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(map);
	}

	// Keys such as 1 are read as numbers; paths name them as text.
	private static Map<String, Object> keysAsText(Map<?, ?> in) {
		Map<String, Object> out = new LinkedHashMap<>();
		in.forEach((k, v) -> out.put(String.valueOf(k), v instanceof Map ? keysAsText((Map<?, ?>) v) : v));
		return out;
	}
}
