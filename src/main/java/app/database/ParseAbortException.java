/*
 * Stops a SAX parse early; the parse task does not count it as a failure.
 */
package app.database;

import org.xml.sax.SAXException;

public final class ParseAbortException extends SAXException {}
