package uz.iyb.network.v2.model

/** The v2 API returns the same DtoCommonPaginationDto as v1. */
typealias DtoCommonPaginationDto = uz.iyb.network.v1.model.DtoCommonPaginationDto
