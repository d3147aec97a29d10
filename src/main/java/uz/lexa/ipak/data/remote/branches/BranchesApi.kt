package uz.lexa.ipak.data.remote.branches

import retrofit2.http.GET
import uz.lexa.ipak.data.remote.branches.model.GetBranchesResponse

/**
 * A leading slash, so Retrofit resolves this path from the base URL's host root.
 */
interface BranchesApi {
    @GET("/v2/api/branches")
    suspend fun getBranches(): GetBranchesResponse
}
