/*
 * Checks that feature flags keep their built-in defaults when Remote Config cannot be fetched. The
 * data source gets its defaults first, and a failed fetchAndActivate must leave them readable. A
 * repository built on that source must then report each AppFeature's defaultValue, both from
 * isEnabled and from the first value of observeEnabled.
 */
package uz.iyb

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uz.iyb.feature.featureflags.data.FeatureFlagRepositoryImpl
import uz.iyb.feature.featureflags.data.KmpRemoteConfigDataSource
import uz.iyb.feature.featureflags.domain.AppFeature

/** Feature flags when no Remote Config fetch can succeed (no network here). */
class IybFeatureFlagsTest {

    @Test
    fun defaultsApplyWhenFetchFails() = runBlocking {
        val dataSource = KmpRemoteConfigDataSource()
        dataSource.configureSettings(debug = true)
        dataSource.setDefaults(mapOf("iyb_test_on" to true, "iyb_test_off" to false))
        assertFalse(dataSource.fetchAndActivate())
        assertTrue(dataSource.getBoolean("iyb_test_on"))
        assertFalse(dataSource.getBoolean("iyb_test_off"))

        val repository = FeatureFlagRepositoryImpl(dataSource)
        repository.initialize()
        for (feature in AppFeature.entries) {
            assertEquals(feature.defaultValue, repository.isEnabled(feature))
            assertEquals(feature.defaultValue, repository.observeEnabled(feature).first())
        }
        // With no fetch possible, sync still returns a success result, and the flag stays at its
        // default.
        assertTrue(repository.sync().isSuccess)
        assertEquals(AppFeature.ELECTRONIC_CERTIFICATES.defaultValue, repository.isEnabled(AppFeature.ELECTRONIC_CERTIFICATES))
    }
}
