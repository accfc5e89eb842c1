// Stand-in for Gson's JsonToken under its minified name (V5.b_2), in Gson's order; V5.a maps the
// served one to it by name.
package V5;

public enum b_2 {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT
}
