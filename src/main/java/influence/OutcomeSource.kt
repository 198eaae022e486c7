/*
 * Carries the optional direct and indirect bodies of an outcome and turns them into JSON. The
 * setters and the chainable with methods all mutate this same instance, and toJson reads whatever
 * the two fields hold when it is called.
 */
package influence

import org.json.JSONException
import org.json.JSONObject

class OutcomeSource(directBody: OutcomeBody?, indirectBody: OutcomeBody?) {
    private var directBody: OutcomeBody? = null
    private var indirectBody: OutcomeBody? = null

    /*
    Direct Influence data gathered on this outcome
    */
    fun getDirectBody(): OutcomeBody? {
        return directBody
    }

    fun setDirectBody(directBody: OutcomeBody?) {
        this.directBody = directBody
    }

    /**
     * Changes this instance rather than a copy, and returns it so that calls can be chained.
     */
    fun withDirectBody(directBody: OutcomeBody?): OutcomeSource {
        this.directBody = directBody
        return this
    }

    /*
    Indirect Influence data gathered on this outcome
    */
    fun getIndirectBody(): OutcomeBody? {
        return indirectBody
    }

    fun setIndirectBody(indirectBody: OutcomeBody?) {
        this.indirectBody = indirectBody
    }

    fun withIndirectBody(indirectBody: OutcomeBody?): OutcomeSource {
        this.indirectBody = indirectBody
        return this
    }

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        // Only non-null bodies get a key, so when both bodies are null the result is an empty
        // object.
        val json = JSONObject()
        if (directBody != null) {
            json.put("direct", directBody?.e())
        }
        if (indirectBody != null) {
            json.put("indirect", indirectBody?.e())
        }
        return json
    }

    override fun toString(): String {
        return "OSOutcomeSource{" +
                "directBody=" + directBody +
                ", indirectBody=" + indirectBody +
                '}'
    }

    /**
     * This block is declared after the field initializers, so it runs after them and the
     * constructor arguments replace their null defaults.
     */
    init {
        this.directBody = directBody
        this.indirectBody = indirectBody
    }
}
