package uz.lexa.ipak.data.remote.branches

import retrofit2.http.GET
import uz.lexa.ipak.data.remote.branches.model.GetBranchesResponse

/**
 * No leading slash, so Retrofit appends this path to the base URL's own path.
 */
interface BranchesApi {
    @GET("v2/api/branches")
    suspend fun getBranches(): GetBranchesResponse
}
