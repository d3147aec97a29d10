package uz.iyb.feature.featureflags.domain

/**
 * Universal registry of all features in the application.
 */
enum class AppFeature(val key: String, val title: String, val defaultValue: Boolean, val description: String) {
    /**
     * defaultValue false keeps this feature off wherever the default is read.
     */
    ELECTRONIC_CERTIFICATES(
        key = "feature_electronic_certificates",
        title = "Electronic Certificates",
        defaultValue = false,
        description = "Enable electronic certificates",
    )
}
