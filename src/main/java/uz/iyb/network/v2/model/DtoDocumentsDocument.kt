package uz.iyb.network.v2.model

/** The v2 API returns the same DtoDocumentsDocument as v1. */
typealias DtoDocumentsDocument = uz.iyb.network.v1.model.DtoDocumentsDocument
