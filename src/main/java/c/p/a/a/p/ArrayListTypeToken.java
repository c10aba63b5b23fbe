package c.p.a.a.p;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The type of a JSON array of objects, for JsonUtils.jsonToArrayList.
 */
public class ArrayListTypeToken extends TypeToken<ArrayList<JsonObject>> {
}
