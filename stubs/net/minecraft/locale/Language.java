// Minecraft stand-in: the texts of assets/<namespace>/lang/en_us.json
package net.minecraft.locale;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.InputStreamReader;
import java.util.*;
import com.google.gson.Gson;

public class Language {
	private static final Map<String, String> TEXTS = new HashMap<>();

	public static Language getInstance() { return new Language(); }
	public String getOrDefault(String key) { return TEXTS.getOrDefault(key, key); }

	/**
	 * Stub-only: merges one namespace's en_us.json into one static map.
	 */
	public static void load(String namespace) {
		TEXTS.putAll(new Gson().fromJson(new InputStreamReader(Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json"), UTF_8), Map.class));
	}
}
