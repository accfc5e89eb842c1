// Media3's Format (androidx.media3.common) under the name app/media/extractor's chunk copies import it by.
package common

typealias Format = androidx.media3.common.Format
